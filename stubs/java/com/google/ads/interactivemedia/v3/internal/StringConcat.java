package com.google.ads.interactivemedia.v3.internal;

/** Stands in for a small helper: builds text from parts and a number, in order. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(int capacity, String a, int i) {
        return new StringBuilder(capacity).append(a).append(i).toString();
    }

    public static String concat(int capacity, String a, long l, String b) {
        return new StringBuilder(capacity).append(a).append(l).append(b).toString();
    }
}
