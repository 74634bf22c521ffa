package app.ads2;

/**
 * Told once when a pending task settles. Callers synchronize on it before calling or dropping it,
 * so a listener being called is never swapped out mid-call.
 */
public interface TaskListener {
    void onComplete();
}
