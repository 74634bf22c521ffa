package com.google.ads.interactivemedia.v3.internal;

import android.util.Log;

/** Stands in for a small helper: logs a warning made of a text, a number and a text under a tag. */
public final class c0_2 {
    private c0_2() {
    }

    public static void a(int capacity, String a, int i, String b, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(a).append(i).append(b).toString());
    }
}
