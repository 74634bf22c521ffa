package app.measurement;

import com.google.android.gms.measurement.internal.c_2;

/**
 * One string entry of the measurement preferences, read once and then served from memory; null
 * when unset. a()/b() and get()/set() are the names the callers use for reading and writing. An entry
 * without a key is kept in memory only.
 */
public final class StringPreference {
    public final c_2 store;
    public final String key;
    public boolean loaded;
    public String value;

    public StringPreference(c_2 store, String key) {
        this.store = store;
        this.key = key;
    }

    public final String a() {
        if (!loaded) {
            loaded = true;
            value = key == null ? null : store.n().getString(key, null);
        }
        return value;
    }

    public final void b(String newValue) {
        if (key != null) {
            store.n().edit().putString(key, newValue).apply();
        }
        value = newValue;
        loaded = true;
    }

    public final String get() {
        return a();
    }

    public final void set(String newValue) {
        b(newValue);
    }
}
