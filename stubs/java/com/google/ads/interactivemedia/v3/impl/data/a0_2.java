package com.google.ads.interactivemedia.v3.impl.data;

/** Stands in for a small helper: appends a text, a number and a text to a builder. */
public final class a0_2 {
    private a0_2() {
    }

    public static StringBuilder a(StringBuilder sb, String a, long n, String b) {
        return sb.append(a).append(n).append(b);
    }
}
