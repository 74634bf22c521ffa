package com.google.android.material.datepicker;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class b_2 {
    public final int styleResId;

    public b_2(int styleResId) {
        this.styleResId = styleResId;
    }

    public static b_2 a(Context context, int styleResId) {
        return new b_2(styleResId);
    }
}
