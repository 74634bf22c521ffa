/*
 * Keeps the app's settings in one SharedPreferences file and hands out a single shared store
 * through get(). The store is rebuilt whenever the application's context differs from the one it
 * was made with. Every read and write goes through the one prefs object; the other fields and
 * methods are aliases for it.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppComponent;
import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.OTRApp;

/**
 * The app's settings: one SharedPreferences file named after the package.
 * The field and method aliases are the names the screens use for the same file.
 */
public class SettingsStore extends AppComponent {
    /**
     * Shared by every caller of get(); it is replaced, not changed, when the application's context
     * changes.
     */
    private static SettingsStore instance;
    private Context appContext;

    /**
     * All six fields point to the same SharedPreferences object, so a write through any one of
     * them is seen through the others.
     */
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences storage;
    public final SharedPreferences prefsName;
    public final SharedPreferences editor;
    public final SharedPreferences context;

    private SettingsStore(Context context) {
        prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        preferences = prefs;
        storage = prefs;
        prefsName = prefs;
        editor = prefs;
        this.context = prefs;
    }

    /** The one store, on the application's context. */
    public static synchronized SettingsStore get() {
        // Builds a new store on the first call and whenever OTRApp.context has changed, so the
        // store never holds an older context. OTRApp.context must already be set, because the
        // constructor calls getSharedPreferences on it.
        if (instance == null || instance.appContext != OTRApp.context) {
            instance = new SettingsStore(OTRApp.context);
            instance.appContext = OTRApp.context;
        }
        return instance;
    }

    /**
     * getString, getValue and transform all return the same stored string, or def when the key is
     * absent.
     */
    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public String getValue(String key, String def) {
        return prefs.getString(key, def);
    }

    public String transform(String key, String def) {
        return prefs.getString(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    /**
     * apply changes the in-memory values at once and writes them to disk in the background, so a
     * read right after this call already sees the new value.
     */
    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * setBoolean and setPreferenceWriter both hand straight on to putBoolean.
     */
    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public void setPreferenceWriter(String key, boolean value) {
        putBoolean(key, value);
    }
}
