package app.ads2;

/**
 * Told of the lifecycle of a loaded ad and of its named events. CallbackRelay implements it to
 * pass each call on to the targets it currently holds.
 */
public interface RequestListener {
    void attach(RelayLink link);

    /** An event the ad raised, by key, with its value. */
    void notifyAdEvent(Ad ad, String key, String value);

    void onRefresh();

    void onDestroy();

    void onClose();

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
