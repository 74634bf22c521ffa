package app.ads2;

/** Tracks a unit of background work that a dispatcher runs for it. */
public interface WorkTracker {
}
