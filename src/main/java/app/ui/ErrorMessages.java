package app.ui;

import android.content.SharedPreferences;

/** Saves one int setting (an outlined edit-put-apply sequence). */
public class ErrorMessages {
    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
