package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.synolix.orplayer.util.Config;

/** Saves one string setting (an outlined edit-put-apply sequence). */
public class PreferenceWriter {
    public static void write(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        write(prefs, key, value);
    }

    /** The same, into the app's settings file. */
    public static void save(Context context, String key, String value) {
        write(context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE), key, value);
    }
}
