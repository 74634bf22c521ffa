package app.ads2;

/** Told when a load session has ended. */
public interface SessionCallback {
    void onSessionEnded();
}
