package com.google.android.gms.measurement.internal;

/**
 * Stands in for the analytics SDK's utilities (not rebuilt), a component of the runtime context;
 * Z compares two strings, either of which may be null.
 */
public final class f_2 extends e_2 {
    public f_2(d_2 runtime) {
        super(runtime, 0);
    }

    public static boolean Z(String first, String second) {
        if (first == null && second == null) {
            return true;
        }
        return first != null && first.equals(second);
    }
}
