package app.ads2;

/** Ad lifecycle listener: the calls CallbackRelay and TaskDispatcher2 make on it. */
public interface AdLifecycleListener {
    default Object onPopupClosed() {
        return null;
    }

    default Object onPresented() {
        return null;
    }

    // The ad's full-screen lifecycle; a listener overrides the events it acts on.
    default void onAdOpened() {
    }

    default void onAdClosed() {
    }

    default void onAdLeftApplication() {
    }

    default void onRewardedVideoStarted() {
    }

    default void onRewardedVideoCompleted() {
    }

    default void onAdRewarded() {
    }

    default void onAdSkipped() {
    }

    /** The reward event, with the ad and its two values. */
    default void onRewarded(Ad ad, String name, String value) {
    }

    // The events a listener that pings the ad's URLs (AdLoader2) acts on; others leave them.
    default void loadCachedAds() {
    }

    default void onVideoEnd() {
    }

    default void sendLoadSuccess() {
    }

    default void sendTrackingEvent() {
    }

    default void start() {
    }
}
