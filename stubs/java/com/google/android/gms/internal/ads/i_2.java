package com.google.android.gms.internal.ads;

/**
 * Stands in for the ads SDK's proto enum of request types in the ad settings; c is
 * the unspecified value callers fall back to. a is the wire number, a(Integer) its lookup.
 */
public enum i_2 {
    c(0), d(1), e(2), h(3), l(4);

    public final int a;

    i_2(int number) {
        this.a = number;
    }

    /** The constant with this wire number, or null for an unknown number. */
    public static i_2 a(Integer number) {
        for (i_2 value : values()) {
            if (value.a == number) {
                return value;
            }
        }
        return null;
    }
}
