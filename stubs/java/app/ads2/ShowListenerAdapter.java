package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ShowListenerAdapter implements CloseListener, ads.overlay.AdClosedListener {
    public final ShowListener listener;
    public final int kind;

    public ShowListenerAdapter(ShowListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onAdClosed() {
    }
}
