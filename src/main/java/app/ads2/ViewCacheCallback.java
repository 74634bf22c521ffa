package app.ads2;

/**
 * A listener of an ad session's view cache; WeakEventListener tells it of a click on the ad, after
 * the session's click listeners.
 */
public interface ViewCacheCallback {
    void onViewEvent();
}
