package androidx.appcompat.widget;

import android.content.SharedPreferences;

/** Stands in for a small helper: stores one boolean preference. */
public final class k1_2 {

    private k1_2() {
    }

    public static void a(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
