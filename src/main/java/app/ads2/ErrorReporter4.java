package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class ErrorReporter4 {
    public void logError(int a0, long a1, AdException a2) { }
    public void logResult(int a0, long a1, String a2) { }
    public void logTiming(int a0, long a1) { }
    public void report(int a0, String a1) { }
    public void report(int a0, long a1, NullPointerException a2) { }
    public void reportWithError(int a0, long a1, ReflectiveOperationException a2) { }
}
