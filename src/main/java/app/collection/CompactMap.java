package app.collection;

import java.util.HashMap;

/** A hash map sized for a few entries. */
public final class CompactMap<K, V> extends HashMap<K, V> {
    public CompactMap(int expectedSize) {
        super(Math.max(2, (int) (expectedSize / 0.75f) + 1));
    }
}
