package app.ads2;

/** How one throwable is recorded as suppressed by another. */
public abstract class ReporterStrategy {
    public abstract void report(Throwable owner, Throwable suppressed);

    /** Prints the throwable's stack trace. */
    public void report(Throwable throwable) {
        throwable.printStackTrace();
    }
}
