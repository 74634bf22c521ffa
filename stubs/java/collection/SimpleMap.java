package collection;

import androidx.collection.SimpleArrayMap;

/** Stands in for androidx SimpleArrayMap under its renamed name. */
public class SimpleMap<K, V> extends SimpleArrayMap<K, V> {
}
