package app.ui;

import android.content.SharedPreferences;

/** Saves one string setting; the same outlined sequence as PreferenceWriter. */
public class PreferenceHelper {
    public static void putString(SharedPreferences prefs, String key, String value) {
        PreferenceWriter.write(prefs, key, value);
    }
}
