package app.collect;

import collection.SimpleMap;

/** Stands in for androidx SimpleArrayMap under a second renamed name. */
public class KeyValueMap<K, V> extends SimpleMap<K, V> {
}
