package com.google.ads.interactivemedia.v3.internal;

/** Stands in for a small helper: the grown capacity n * mul / div + add of a list. */
public final class i0_2 {
    private i0_2() {
    }

    public static int a(int n, int mul, int div, int add) {
        return n * mul / div + add;
    }
}
