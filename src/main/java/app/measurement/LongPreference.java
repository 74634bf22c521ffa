package app.measurement;

import com.google.android.gms.measurement.internal.c_2;

/**
 * One long entry of the measurement preferences, read once and then served from memory.
 * a()/b() and get()/set() are the names the callers use for reading and writing. An entry
 * without a key is kept in memory only.
 */
public final class LongPreference {
    public final c_2 store;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long value;

    public LongPreference(c_2 store, String key, long defaultValue) {
        this.store = store;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long a() {
        if (!loaded) {
            loaded = true;
            value = key == null ? defaultValue : store.n().getLong(key, defaultValue);
        }
        return value;
    }

    public final void b(long newValue) {
        if (key != null) {
            store.n().edit().putLong(key, newValue).apply();
        }
        value = newValue;
        loaded = true;
    }

    public final long get() {
        return a();
    }

    public final void set(long newValue) {
        b(newValue);
    }
}
