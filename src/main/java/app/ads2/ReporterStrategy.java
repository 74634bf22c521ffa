package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class ReporterStrategy {
    public void addSuppressed(Throwable a0, Throwable a1) { }
    public void report(Throwable a0, Throwable a1) { }
    public void write(Throwable a0, Throwable a1) { }
}
