package app.ads2;

/**
 * Told that the ad's network extras changed: BundleNotifier merges each received bundle into its
 * extras and then tells its listeners, under one lock.
 */
public interface ExtrasListener {
    void onExtrasUpdated();
}
