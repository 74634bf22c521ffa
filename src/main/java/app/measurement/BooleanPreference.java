package app.measurement;

import com.google.android.gms.measurement.internal.c_2;

/**
 * One boolean entry of the measurement preferences, read once and then served from memory.
 * b()/a() and get()/set() are the names the callers use for reading and writing. An entry
 * without a key is kept in memory only.
 */
public final class BooleanPreference {
    public final c_2 store;
    public final String key;
    public final boolean defaultValue;
    public boolean loaded;
    public boolean value;

    public BooleanPreference(c_2 store, String key, boolean defaultValue) {
        this.store = store;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean b() {
        if (!loaded) {
            loaded = true;
            value = key == null ? defaultValue : store.n().getBoolean(key, defaultValue);
        }
        return value;
    }

    public final void a(boolean newValue) {
        if (key != null) {
            store.n().edit().putBoolean(key, newValue).apply();
        }
        value = newValue;
        loaded = true;
    }

    public final boolean get() {
        return b();
    }

    public final void set(boolean newValue) {
        a(newValue);
    }
}
