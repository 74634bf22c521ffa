package com.google.ads.interactivemedia.v3.internal;

import android.util.Log;

/** Stands in for a small helper: appends a number to a builder and logs the text as a warning under a tag. */
public final class e0_2 {

    private e0_2() {
    }

    public static void a(StringBuilder builder, long value, String tag) {
        builder.append(value);
        Log.w(tag, builder.toString());
    }
}
