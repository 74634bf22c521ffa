package com.google.ads.interactivemedia.v3.internal;

/** Stands in for a small helper: builds, with the given capacity, a text, a number and a text into one string. */
public final class d0_2 {

    private d0_2() {
    }

    public static String a(int capacity, String a, long n, String b) {
        return new StringBuilder(capacity).append(a).append(n).append(b).toString();
    }
}
