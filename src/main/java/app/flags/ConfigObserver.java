package app.flags;

import android.database.ContentObserver;

/** Watches a config store's URI: a change drops the store's cached values and tells its listeners. */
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
        }
        synchronized (store) {
            for (Dispatcher listener : store.listeners) {
                listener.onConfigChanged();
            }
        }
    }
}
