package com.google.android.gms.measurement.internal;

/**
 * Stands in for the analytics SDK's log-name formatter (not rebuilt): it would spell event (d),
 * parameter (e) and user property (f) names out for log lines; here every name is logged as it is.
 */
public class NameFormatter {
    public String d(String eventName) {
        return eventName;
    }

    public String e(String paramName) {
        return paramName;
    }

    public String f(String propertyName) {
        return propertyName;
    }

    /** Another name the callers use for {@link #d}. */
    public String format(String eventName) {
        return eventName;
    }

    /** A whole event for a log line. */
    public String c(Object event) {
        return String.valueOf(event);
    }
}
