package app.ads2;

/** The worker a consent update is run for; updates run on the background pool with it. */
public interface ConsentWorker {
}
