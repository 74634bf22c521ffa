package app.ui;

import android.content.SharedPreferences;

/** Saves one int setting (edit, put, apply). */
public class ErrorMessages {
    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
