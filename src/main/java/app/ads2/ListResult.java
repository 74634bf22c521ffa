package app.ads2;

/** A view signal: whether the view is hardware accelerated (null when unknown), or a reference to the view. */
public final class ListResult {
    public final Boolean hardwareAccelerated;
    public final ViewRef viewRef;

    public ListResult(Boolean hardwareAccelerated) {
        this.hardwareAccelerated = hardwareAccelerated;
        this.viewRef = null;
    }

    public ListResult(ViewRef viewRef) {
        this.hardwareAccelerated = null;
        this.viewRef = viewRef;
    }
}
