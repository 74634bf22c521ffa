package com.google.ads.interactivemedia.v3.internal;

/** Stands in for a small helper: builds text from two parts and two ints, in order. */
public final class f0_2 {
    private f0_2() {
    }

    public static String a(int capacity, String a, int i, String b, int j) {
        return new StringBuilder(capacity).append(a).append(i).append(b).append(j).toString();
    }
}
