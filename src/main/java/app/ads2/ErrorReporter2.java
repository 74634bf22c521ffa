package app.ads2;

/**
 * Takes the errors the SDK catches, with a message, and optionally the share of them to report.
 * CrashReporter sends them; Utf8Decoder(3) is the reporter that drops them.
 */
public interface ErrorReporter2 {
    void report(Throwable t, String message);

    void reportSampled(Throwable t, String message, float ratio);
}
