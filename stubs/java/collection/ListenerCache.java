package collection;

import androidx.collection.LruCache;

/** Stands in for androidx.collection.LruCache under the renamer's name. */
public class ListenerCache<K, V> extends LruCache<K, V> {
    public ListenerCache(int maxSize) {
        super(maxSize);
    }
}
