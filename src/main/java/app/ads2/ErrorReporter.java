package app.ads2;

/**
 * Where the SDK reports an error it caught, with a tag saying where. A report is sent with a
 * sampling rate (report sends it always). This default drops reports: the reporter used while
 * crash reporting is off; CrashReporter sends them.
 */
public interface ErrorReporter {
    default void report(Throwable t, String errorMeta) {
        reportSampled(t, errorMeta, 1.0F);
    }

    default void reportSampled(Throwable t, String errorMeta, float samplingRate) {
    }
}
