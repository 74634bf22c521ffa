package app.flags;

import android.content.Context;
import android.content.SharedPreferences;

/** Flag values from the app's own preferences file of the given name (the default file for null). */
public final class LocalFlagSource implements SettingsSource {
    public final SharedPreferences prefs;

    public LocalFlagSource(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static LocalFlagSource getInstance(Context context, String name) {
        return new LocalFlagSource(context.getSharedPreferences(
                name != null ? name : context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    @Override
    public Object getString(String key) {
        return prefs.getAll().get(key);
    }
}
