package app.ads2;

/** Told when a page load is given up before it ends (CompletionCallback fails its result). */
public interface AbortCallback {
    void onAborted();
}
