package ads;

/** Receives the outcome codes and elapsed times of the signal engine's calls. */
public interface LatencyReporter {
    void reportLatency(int code, long elapsedMs);

    void reportError(int code, long elapsedMs, Exception error);
}
