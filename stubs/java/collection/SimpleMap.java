package collection;

import androidx.collection.SimpleArrayMap;

/** Stands in for androidx SimpleArrayMap, which it extends. */
public class SimpleMap<K, V> extends SimpleArrayMap<K, V> {
}
