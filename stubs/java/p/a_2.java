package p;

import androidx.collection.ArrayMap;

/** Stands in for androidx.collection.ArrayMap under its shrunk name. */
public class a_2<K, V> extends ArrayMap<K, V> {
}
