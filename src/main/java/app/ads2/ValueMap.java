package app.ads2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A read-only map that keeps its entries in insertion order. Built by ValueMapBuilder. */
public class ValueMap<K, V> {
    public final Map<K, V> entries;

    protected ValueMap(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    public V get(Object key) {
        return entries.get(key);
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public int size() {
        return entries.size();
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }
}
