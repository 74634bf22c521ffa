package app.ads2;

import ads.overlay.OverlayListener;

/** Passes the failure of a custom click's launch on to its click handler, which reports it. */
public final class ClickOverlayListener implements OverlayListener {
    public final AdClickHandler<?> handler;

    public ClickOverlayListener(AdClickHandler<?> handler) {
        this.handler = handler;
    }

    @Override
    public final void onResult(boolean launched) {
    }

    @Override
    public final void onFailure(int reason) {
        handler.reportFailure(reason);
    }
}
