package app.ads2;

/** Receives the coded events and errors of a file cache, each with its time in milliseconds. */
public interface CacheListener {
    void onEvent(int code, long time);

    void onError(int code, long time, String message);
}
