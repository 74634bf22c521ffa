package app.ads2;

/** Ad callbacks: the calls AdViewTracker and OnceEventHandler make on it. */
public interface AdCallbacks {
    void onReady();

    void notifyComplete();

    void flush();

    Object trigger();

    void dispose();
}
