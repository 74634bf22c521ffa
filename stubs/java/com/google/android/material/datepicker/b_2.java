package com.google.android.material.datepicker;

import android.content.Context;

/**
 * Stands in for the Material date picker's calendar item style, under its shrunk name: it keeps the
 * style resource it is built from.
 */
public class b_2 {
    public final int styleResId;

    public b_2(int styleResId) {
        this.styleResId = styleResId;
    }

    public static b_2 a(Context context, int styleResId) {
        return new b_2(styleResId);
    }
}
