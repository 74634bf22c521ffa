package app.measurement;

import android.util.Log;

/**
 * One log sink of the measurement monitor: writes a message and its arguments to logcat at a
 * fixed priority, with no tag, as the monitor's tag is not held.
 */
public final class Logger2 {
    public final int priority;

    public Logger2(int priority) {
        this.priority = priority;
    }

    public final void log(String message, Object... args) {
        StringBuilder sb = new StringBuilder(message);
        for (Object arg : args) {
            sb.append(", ").append(arg);
        }
        Log.println(priority, null, sb.toString());
    }

    public final void logMessage(String message) {
        log(message);
    }

    public final void logWithArg(String message, Object arg) {
        log(message, arg);
    }

    public final void logValue(String message, Object arg) {
        log(message, arg);
    }

    public final void logWithArgs(String message, Object... args) {
        log(message, args);
    }

    public final void a(String message) {
        log(message);
    }

    public final void b(String message, Object arg) {
        log(message, arg);
    }

    public final void c(String message, Object arg1, Object arg2) {
        log(message, arg1, arg2);
    }

    public final void d(String message, Object arg1, Object arg2, Object arg3) {
        log(message, arg1, arg2, arg3);
    }

    /** A change entry: the message, the new value, then the old one. */
    public final void logChange(String message, Object newValue, Object oldValue) {
        log(message, newValue, oldValue);
    }

    /** Other spellings the callers use for {@link #log}. */
    public final void logWith(String message, Object... args) {
        log(message, args);
    }

    public final void logOne(String message, Object... args) {
        log(message, args);
    }

    public final void logTwo(String message, Object... args) {
        log(message, args);
    }

    public final void logThree(String message, Object... args) {
        log(message, args);
    }

    public final void logValues(String message, Object... args) {
        log(message, args);
    }

    public final void warn(String message, Object... args) {
        log(message, args);
    }

    public final void info(String message, Object... args) {
        log(message, args);
    }

    public final void debug(String message, Object... args) {
        log(message, args);
    }

    public final void error(String message, Object... args) {
        log(message, args);
    }
}
