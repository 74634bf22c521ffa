package app.ads2;

import ads.overlay.AdOverlayEvents;

/**
 * The overlay events of an ad web view moved into the full-screen overlay: each event goes on to
 * the events of the ad's placement, if any, and closing the overlay also tells the web view that
 * it is hidden.
 */
public final class AdOverlayDetails implements AdOverlayEvents {
    public final AdResponse adView;
    public final AdOverlayEvents events;

    public AdOverlayDetails(AdResponse adView, AdOverlayEvents events) {
        this.adView = adView;
        this.events = events;
    }

    @Override
    public final void onIntroShown() {
        if (events != null) {
            events.onIntroShown();
        }
    }

    @Override
    public final void onPause() {
        if (events != null) {
            events.onPause();
        }
    }

    @Override
    public final void onOverlayResumed() {
        if (events != null) {
            events.onOverlayResumed();
        }
    }

    @Override
    public final void onBackPressedEvent() {
        if (events != null) {
            events.onBackPressedEvent();
        }
    }

    @Override
    public final void notifyClosed(int reason) {
        if (events != null) {
            events.notifyClosed(reason);
        }
        adView.onAdHidden();
    }

    @Override
    public final void onDestroy() {
        if (events != null) {
            events.onDestroy();
        }
    }
}
