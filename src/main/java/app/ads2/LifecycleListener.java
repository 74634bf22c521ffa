package app.ads2;

/** Told when the ad's service is destroyed or resumed. */
public interface LifecycleListener {
    void onDestroyed();

    void onResumed();
}
