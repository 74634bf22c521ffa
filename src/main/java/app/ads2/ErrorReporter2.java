package app.ads2;

/** Takes the errors the SDK catches, with a message, and optionally the share of them to report. */
public interface ErrorReporter2 {
    void report(Throwable t, String message);

    void reportSampled(Throwable t, String message, float ratio);
}
