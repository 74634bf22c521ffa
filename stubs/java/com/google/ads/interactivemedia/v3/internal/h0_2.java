package com.google.ads.interactivemedia.v3.internal;

/** Stands in for a small helper: a text, an int and a closing text, joined. */
public final class h0_2 {
    private h0_2() {
    }

    public static String a(int capacity, String text, int value, String end) {
        return new StringBuilder(capacity).append(text).append(value).append(end).toString();
    }
}
