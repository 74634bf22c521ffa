package collection;

import androidx.collection.LruCache;

/** Stands in for androidx.collection.LruCache under the name its users import. */
public class ListenerCache<K, V> extends LruCache<K, V> {
    public ListenerCache(int maxSize) {
        super(maxSize);
    }

    /** The cached value of the key, or null. */
    public V lookup(K key) {
        return get(key);
    }
}
