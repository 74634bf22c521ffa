package app.ads2;

/** The task an ad session hands each incoming request bundle to (ActionDispatcher kind 15). */
public interface RequestTask {
    void submit(AdRequestBundle bundle);
}
