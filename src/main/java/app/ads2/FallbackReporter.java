package app.ads2;

/** Chosen when recording is switched off or no other strategy could be set up: drops the report. */
public final class FallbackReporter extends ReporterStrategy {
    @Override
    public void report(Throwable owner, Throwable suppressed) {
    }
}
