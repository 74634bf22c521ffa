package app.collect;

import collection.SimpleMap;

/** Stands in for androidx SimpleArrayMap, through SimpleMap, which it extends. */
public class KeyValueMap<K, V> extends SimpleMap<K, V> {
}
