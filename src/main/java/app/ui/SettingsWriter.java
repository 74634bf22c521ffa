package app.ui;

import android.content.SharedPreferences;

/** Saves one string setting; the same outlined sequence as PreferenceWriter. */
public class SettingsWriter {
    public static void writeValue(SharedPreferences prefs, String key, String value) {
        PreferenceWriter.write(prefs, key, value);
    }
}
