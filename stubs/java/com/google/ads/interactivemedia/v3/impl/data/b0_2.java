package com.google.ads.interactivemedia.v3.impl.data;

/** Stands in for a small helper: appends a text, a number, a text and a number to a builder. */
public final class b0_2 {
    private b0_2() {
    }

    public static StringBuilder a(StringBuilder sb, String a, int i, String b, int j) {
        return sb.append(a).append(i).append(b).append(j);
    }
}
