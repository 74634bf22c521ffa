package p;

import androidx.collection.ArrayMap;

/** Stands in for androidx.collection.ArrayMap under the name its users import (it is not an LRU cache). */
public class LruMap<K, V> extends ArrayMap<K, V> {
}
