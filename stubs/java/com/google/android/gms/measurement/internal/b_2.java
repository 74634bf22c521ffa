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

    /** Wraps an app id for a log line; here the id is logged as it is. */
    public static Object s(String appId) {
        return appId;
    }
}
