package com.google.android.gms.measurement.internal;

import app.measurement.Logger2;

/**
 * Stands in for the analytics SDK's monitor (not rebuilt): its fields are the log sinks, one per
 * level, writing to logcat.
 */
public class b_2 {
    public final Logger2 f = new Logger2(android.util.Log.ERROR);
    public final Logger2 i = new Logger2(android.util.Log.WARN);
    public final Logger2 l = new Logger2(android.util.Log.INFO);
    public final Logger2 m = new Logger2(android.util.Log.DEBUG);
    public final Logger2 n = new Logger2(android.util.Log.VERBOSE);
    /** Other names the callers use for the error and debug sinks. */
    public final Logger2 errorLogger = f;
    public final Logger2 errorLog = f;
    public final Logger2 debugLogger = m;
    public final Logger2 info = l;
    public final Logger2 infoLog = l;
    public final Logger2 infoLogger = l;
    /** The sink of state-change entries, at the info level. */
    public final Logger2 changeLogger = l;
    public final Logger2 warningLogger = i;
    public final Logger2 verboseLog = n;
    public final Logger2 verbose = n;
    public final Logger2 traceLog = n;
    public final Logger2 error = f;
    public final Logger2 errorHigh = f;
    public final Logger2 errorMedium = f;
    public final Logger2 errorLow = f;
    public final Logger2 warning = i;
    public final Logger2 warningLog = i;
    public final Logger2 warn = i;
    public final Logger2 warnLog = i;
    public final Logger2 warningHigh = i;
    public final Logger2 warningMedium = i;
    public final Logger2 debugLog = m;
    public final Logger2 debug = m;
    /** Letters next to f and i: an error sink and two warning sinks of the same levels. */
    public final Logger2 g = f;
    public final Logger2 j = i;
    public final Logger2 k = i;
    public final Logger2 dataErrorLog = f;
    public final Logger2 failureLog = f;
    public final Logger2 invalidNameLog = i;

    /** The runtime this monitor logs for. */
    public final d_2 a;
    /** The process letter of the log records, set on first use; 0 until then. */
    public char c;
    /** The version the log records carry, set on first use; negative until then. */
    public long d = -1L;

    public b_2(d_2 runtime) {
        this.a = runtime;
    }

    /** Whether the monitor is set up: the runtime makes it in its constructor. */
    public boolean isEnabled() {
        return a != null;
    }

    /** The logcat tag of the sinks; the tag is not held, so none (null). */
    public String v() {
        return null;
    }

    public String getTag() {
        return v();
    }

    /** Other names the callers use for the error, warning and verbose sinks. */
    public Logger2 error() {
        return f;
    }

    public Logger2 warn() {
        return i;
    }

    public Logger2 verbose() {
        return n;
    }

    /** The sinks by method letter: o error, q warning, p and n verbose. */
    public Logger2 o() {
        return f;
    }

    public Logger2 q() {
        return i;
    }

    public Logger2 p() {
        return n;
    }

    public Logger2 n() {
        return n;
    }

    /** A log line: the message, then the non-null arguments, comma separated. */
    public static String t(boolean safe, String message, Object arg1, Object arg2, Object arg3) {
        StringBuilder sb = new StringBuilder(message == null ? "" : message);
        String separator = ": ";
        for (Object arg : new Object[] {arg1, arg2, arg3}) {
            if (arg != null) {
                sb.append(separator).append(arg);
                separator = ", ";
            }
        }
        return sb.toString();
    }

    /** Wraps an app id for a log line; here the id is logged as it is. */
    public static Object s(String appId) {
        return appId;
    }
}
