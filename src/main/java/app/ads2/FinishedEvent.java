package app.ads2;

/** Told once when a shown ad has finished (see OnceEventHandler). */
public interface FinishedEvent {
    void handle();
}
