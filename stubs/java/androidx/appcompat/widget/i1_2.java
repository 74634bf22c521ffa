package androidx.appcompat.widget;

import android.content.SharedPreferences;

import app.core.AppComponent;

/**
 * Stands in for a small helper: stores one string preference, then hands back the app's default
 * settings store (callers cast it to the settings store and keep writing to its preferences).
 */
public final class i1_2 {

    private i1_2() {
    }

    public static AppComponent a(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
        return AppComponent.getSettings();
    }
}
