package app.ads2;

/** How one throwable is recorded as suppressed by another. */
public abstract class ReporterStrategy {
    public abstract void report(Throwable owner, Throwable suppressed);
}
