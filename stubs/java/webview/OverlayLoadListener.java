package webview;

import ads.overlay.AdOverlayActivityDelegate;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class OverlayLoadListener implements app.ads2.PageLoadListener {
    public AdOverlayActivityDelegate owner;

    public OverlayLoadListener(AdOverlayActivityDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(boolean success) {
    }
}
