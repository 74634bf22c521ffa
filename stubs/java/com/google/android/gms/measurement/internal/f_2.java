package com.google.android.gms.measurement.internal;

/**
 * Stands in for the analytics SDK's utilities (not rebuilt); Z compares two strings, either of
 * which may be null.
 */
public final class f_2 {
    public static boolean Z(String first, String second) {
        if (first == null && second == null) {
            return true;
        }
        return first != null && first.equals(second);
    }
}
