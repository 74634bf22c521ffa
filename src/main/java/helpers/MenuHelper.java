package helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.synolix.orplayer.util.Config;

/** Saves one string setting chosen in the settings menus, into the app's settings file. */
public class MenuHelper {
    public static void save(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void save(Context context, String key, String value) {
        save(context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE), key, value);
    }
}
