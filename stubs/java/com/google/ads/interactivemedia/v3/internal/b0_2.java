package com.google.ads.interactivemedia.v3.internal;

/** Stands in for a small helper: a builder of the given capacity holding a text, a number and a text. */
public final class b0_2 {
    private b0_2() {
    }

    public static StringBuilder a(int capacity, String a, long n, String b) {
        return new StringBuilder(capacity).append(a).append(n).append(b);
    }
}
