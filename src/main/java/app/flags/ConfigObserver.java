package app.flags;

import android.database.ContentObserver;

/** Watches a config store's URI: a change drops the store's cached values, makes flags read again and tells the store's listeners. */
public final class ConfigObserver extends ContentObserver {
    public final ContentConfigStore store;

    public ConfigObserver(ContentConfigStore store) {
        super(null);
        this.store = store;
    }

    @Override
    public void onChange(boolean selfChange) {
        synchronized (store.lock) {
            store.cachedValues = null;
            Flag.generation.incrementAndGet();
        }
        synchronized (store) {
            for (Dispatcher listener : store.listeners) {
                listener.onConfigChanged();
            }
        }
    }
}
