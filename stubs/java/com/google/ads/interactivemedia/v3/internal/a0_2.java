package com.google.ads.interactivemedia.v3.internal;

import android.util.Log;

/** Stands in for a small helper: logs a text followed by an int under the given tag. */
public final class a0_2 {
    private a0_2() {
    }

    public static void a(int capacity, String text, int value, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(text).append(value).toString());
    }
}
