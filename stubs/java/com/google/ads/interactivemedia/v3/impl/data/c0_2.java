package com.google.ads.interactivemedia.v3.impl.data;

/** Stands in for a small helper: a builder of the given capacity holding a text, a number, a text and a number. */
public final class c0_2 {
    private c0_2() {
    }

    public static StringBuilder a(int capacity, String a, int i, String b, int j) {
        return new StringBuilder(capacity).append(a).append(i).append(b).append(j);
    }
}
