package app.ads2;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects key/value pairs and builds a read-only ValueMap. A later put of a key replaces it. */
public final class ValueMapBuilder<K, V> {
    public final Map<K, V> entries;

    public ValueMapBuilder(int expectedSize) {
        this.entries = new LinkedHashMap<>(Math.max(expectedSize, 1));
    }

    public ValueMapBuilder<K, V> put(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value: " + key + "=" + value);
        }
        entries.put(key, value);
        return this;
    }

    public ValueMap<K, V> build() {
        return new ArrayValueMap<>(entries);
    }
}
