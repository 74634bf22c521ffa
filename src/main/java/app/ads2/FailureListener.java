package app.ads2;

/** Told that an ad load failed, once the error has gone out to the ad's own listener. */
public interface FailureListener {
    void notifyFailed();
}
