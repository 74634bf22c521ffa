package app.ads2;

/** Told when the thing it listens to has started. */
public interface StartListener {
    void onStarted();
}
