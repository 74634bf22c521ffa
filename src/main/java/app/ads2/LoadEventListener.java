package app.ads2;

/** Told when a full-screen ad starts to be presented and when presenting has finished. */
public interface LoadEventListener {
    void onLoadStarted();

    void onLoadFinished();
}
