package app.ads2;

/** The worker a consent update is run for; updates run on the background pool with it. */
public interface ConsentWorker {
    /** Applies one update; called off the thread that received it (UpdateTask). */
    void update(UpdateEvent event);
}
