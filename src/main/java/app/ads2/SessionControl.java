package app.ads2;

/** Controls an ad session; close() ends it before the ad view is prepared again. */
public interface SessionControl {
    void close();
}
