package app.ads2;

import java.util.Map;
import java.util.Objects;

/**
 * The entries of a map kept in one array of keys and values in turn (key 0, value 0, key 1,
 * value 1, ...), seen as an immutable set; its list view is an EntryListView.
 */
public final class PackedEntryMap<K, V> extends ImmutableSet<Map.Entry<K, V>> {
    public final transient Object[] entries;
    public final transient int entryCount;

    public PackedEntryMap(Object[] entries, int entryCount) {
        this.entries = entries;
        this.entryCount = entryCount;
    }

    /** True for an entry whose key is stored here with an equal value. */
    @Override
    public boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        if (key == null || value == null) {
            return false;
        }
        for (int i = 0; i < entryCount; i++) {
            if (key.equals(entries[i + i])) {
                return Objects.equals(value, entries[i + i + 1]);
            }
        }
        return false;
    }

    @Override
    public int size() {
        return entryCount;
    }

    @Override
    public ReadOnlyIterator<Map.Entry<K, V>> listIterator2() {
        return toImmutableList().listIterator2();
    }

    @Override
    public ImmutableList<Map.Entry<K, V>> createAsList() {
        return (ImmutableList) new EntryListView(this);
    }

    @Override
    public int copyInto(Object[] dst, int offset) {
        return toImmutableList().copyInto(dst, offset);
    }

    @Override
    boolean isPartial() {
        return true;
    }
}
