package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class AdLogger {
    public ListenerProxy adListener;
    public static Object logError(String a0) { return null; }
}
