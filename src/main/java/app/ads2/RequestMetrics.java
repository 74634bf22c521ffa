package app.ads2;

/** Counts request outcomes by kind and code. */
public interface RequestMetrics {
    void record(int kind, int code);
}
