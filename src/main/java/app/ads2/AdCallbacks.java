package app.ads2;

/*GEN*/
public interface AdCallbacks {
    void onReady();

    void notifyComplete();

    void flush();

    Object trigger();

    void dispose();
}
