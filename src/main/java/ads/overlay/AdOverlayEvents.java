package ads.overlay;

/**
 * What the full-screen overlay tells the ad that opened it about its own lifecycle: shown, paused,
 * resumed, back pressed, closed (with the reason code) and destroyed; and the ad's own events
 * (clicked, impression, failed, opened, loaded, swipe click) that a listener proxy passes on. A
 * listener ignores what it does not care about.
 */
public interface AdOverlayEvents {
    default void onIntroShown() {
    }

    default void onPause() {
    }

    default void onOverlayResumed() {
    }

    default void onBackPressedEvent() {
    }

    default void notifyClosed(int reason) {
    }

    default void onDestroy() {
    }

    /** Told that the overlay is asked to close. */
    default void onDismissRequest() {
    }

    default void onAdClicked() {
    }

    default void onAdImpression() {
    }

    default void onAdFailedToLoad(int code) {
    }

    default void onAdOpened() {
    }

    default void onAdLoaded() {
    }

    default void onAdSwipeGestureClicked() {
    }
}
