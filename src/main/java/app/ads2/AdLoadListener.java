package app.ads2;

/**
 * Told when an ad made its impression: the ad's impression listeners are notified through
 * onLoaded, and the event logger names this type in its impression log line.
 */
public interface AdLoadListener {
    void onLoaded();
}
