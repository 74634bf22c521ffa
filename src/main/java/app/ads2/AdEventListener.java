package app.ads2;

/**
 * Listener for the single no-argument ad event. Event sources notify it through a registry
 * (InterstitialLoader, AdLoader6, DispatchRunnable); EventLogger logs it under this interface.
 */
public interface AdEventListener {
    void onAdOpened();

    /** Told of a loaded ad's presenter (the cleanup task's format 7); listeners that take none ignore it. */
    default void onAdEvent(Object presenter) {
    }
}
