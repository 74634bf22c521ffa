/*
 * Queries the store's provider URI for its configured columns and copies every row into a fresh
 * map, taking the key from column 0 and the value from column 1.
 */
package loader;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.flags.ContentConfigStore;
import flags.StreamVolumeManager;

/** Reads all key/value rows of a config store's content provider into a map. */
public final class ClientCallback implements StreamVolumeManager<Map<String, String>> {
    public final ContentConfigStore store;

    public ClientCallback(ContentConfigStore store) {
        this.store = store;
    }

    @Override
    public Map<String, String> call() {
        Cursor cursor = store.resolver.query(store.uri, ContentConfigStore.configKeys, null, null, null);
        // A null cursor, which the resolver gives when the provider cannot be reached, yields an
        // empty map that cannot be changed.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            Map<String, String> values = new HashMap<>();
            while (cursor.moveToNext()) {
                // A key that appears on two rows keeps the later row's value.
                values.put(cursor.getString(0), cursor.getString(1));
            }
            return values;
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
    }
}
