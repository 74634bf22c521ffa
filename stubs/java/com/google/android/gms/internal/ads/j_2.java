package com.google.android.gms.internal.ads;

/**
 * Stands in for the ads SDK's proto enum of error codes in the ad settings; c is the
 * unspecified code callers fall back to. Only that constant is named anywhere in the code, so it
 * is the only one here. a is the wire number, a(int) its lookup.
 */
public enum j_2 {
    c(0);

    public final int a;

    j_2(int number) {
        this.a = number;
    }

    /** The constant with this wire number, or null for an unknown number. */
    public static j_2 a(int number) {
        for (j_2 value : values()) {
            if (value.a == number) {
                return value;
            }
        }
        return null;
    }
}
