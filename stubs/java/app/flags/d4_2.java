package app.flags;

import android.os.Build;

/** Stands in for Play services' platform-version check: a = Android N (API 24) or later. */
public final class d4_2 {
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
