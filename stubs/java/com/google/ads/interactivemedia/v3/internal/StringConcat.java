package com.google.ads.interactivemedia.v3.internal;

/** Stands in for an R8-outlined helper: builds text from a part and an int, in order. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(int capacity, String a, int i) {
        return new StringBuilder(capacity).append(a).append(i).toString();
    }
}
