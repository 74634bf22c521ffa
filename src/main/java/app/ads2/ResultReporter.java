package app.ads2;

/** Reports whether an operation succeeded. */
public interface ResultReporter {
    void report(boolean success);
}
