package app.ads2;

/** Uses the platform's own suppressed list (API 19 and later). */
public final class ModernReporter extends ReporterStrategy {
    @Override
    public void report(Throwable owner, Throwable suppressed) {
        owner.addSuppressed(suppressed);
    }
}
