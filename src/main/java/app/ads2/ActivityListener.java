package app.ads2;

/** Told of the tracked activity's pause, resume and destroy; returning true from onDestroyed unregisters it. */
public interface ActivityListener {
    void onPaused();

    void onResumed();

    boolean onDestroyed();
}
