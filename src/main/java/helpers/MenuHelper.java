package helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.synolix.orplayer.util.Config;

/** Saves one string setting chosen in the settings menus, into the app's settings file. */
public class MenuHelper {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
    }

    public static void write(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        write(prefs, key, value);
    }

    public static void save(SharedPreferences prefs, String key, String value) {
        write(prefs, key, value);
    }

    public static void save(Context context, String key, String value) {
        write(prefs(context), key, value);
    }

    public static void saveSetting(Context context, String key, String value) {
        write(prefs(context), key, value);
    }

    public static void update(Context context, String key, String value) {
        write(prefs(context), key, value);
    }

    public static void updateSetting(Context context, String key, String value) {
        write(prefs(context), key, value);
    }

    public static void show(Context context, String key, String value) {
        write(prefs(context), key, value);
    }

    public static void show(SharedPreferences prefs, String key, String value) {
        write(prefs, key, value);
    }
}
