package app.ui;

import android.content.SharedPreferences;

/** Saves one string setting (edit, put, apply). */
public class PreferenceWriter {
    public static void write(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
