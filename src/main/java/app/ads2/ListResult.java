package app.ads2;

/** A view signal: whether the view is hardware accelerated (null when unknown), or a reference to the view; or a list of items. */
public final class ListResult {
    public final Boolean hardwareAccelerated;
    public final ViewRef viewRef;
    /** The items of a task input, when built from them. */
    public final java.util.List items;

    public ListResult(Boolean hardwareAccelerated) {
        this.hardwareAccelerated = hardwareAccelerated;
        this.viewRef = null;
        this.items = null;
    }

    public ListResult(ViewRef viewRef) {
        this.hardwareAccelerated = null;
        this.viewRef = viewRef;
        this.items = null;
    }

    public ListResult(java.util.List items) {
        this.hardwareAccelerated = null;
        this.viewRef = null;
        this.items = items;
    }
}
