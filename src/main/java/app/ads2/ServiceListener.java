package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public interface ServiceListener {
    void onEnded();
    void onFirstStart();
    void onFlagChanged(boolean a0);
    void onResumed();
    void onStarting();
    void start();
    void stop();
    void update();
}
