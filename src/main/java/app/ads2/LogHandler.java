package app.ads2;

/**
 * Logger of the bundled box-parsing code. getLogger picks the android.util.Log writer on the
 * Android runtime and the java.util.logging writer elsewhere; both are LogWriter variants.
 */
public abstract class LogHandler {
    public LogHandler(int kind) {
    }

    public static LogHandler getLogger(Class<?> cls) {
        String vm = System.getProperty("java.vm.name");
        return new LogWriter(cls.getSimpleName(), "Dalvik".equalsIgnoreCase(vm) ? 0 : 1);
    }

    public static LogHandler forClass(Class<?> cls) {
        return getLogger(cls);
    }

    public abstract void write(String message);

    public final void log(String message) {
        write(message);
    }
}
