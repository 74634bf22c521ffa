package com.google.ads.interactivemedia.v3.internal;

import android.util.Log;

/** Stands in for a small helper: appends a string to a builder and logs the text under a tag. */
public final class j0_2 {

    private j0_2() {
    }

    public static void a(StringBuilder builder, String text, String tag) {
        builder.append(text);
        Log.d(tag, builder.toString());
    }
}
