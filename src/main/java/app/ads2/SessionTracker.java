package app.ads2;

/** Tracks the state of an ad session. */
public interface SessionTracker {
}
