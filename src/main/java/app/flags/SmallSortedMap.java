/*
 * A sorted map for a small number of keys. The lowest keys sit in entryList, kept in order by
 * inserts that binarySearch places. Keys that sort past the last array slot go to overflowMap,
 * which is turned into a TreeMap on its first write. put and removeAt keep every array key below
 * every overflow key, so get can search the array first and fall back to the overflow map. After
 * makeImmutable, ensureMutable makes every write path throw UnsupportedOperationException.
 */
package app.flags;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A map sorted by key that keeps its first maxArraySize entries in a sorted array list and the
 * rest in an overflow tree map. Once made immutable every change throws.
 */
public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    public final int maxArraySize;
    public List<Map.Entry<K, V>> entryList = new ArrayList<>();
    public Map<K, V> overflowMap = Collections.emptyMap();
    public boolean isImmutable;

    public SmallSortedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public void makeImmutable() {
        if (!isImmutable) {
            // An empty overflow becomes the shared empty map, and a non-empty one is wrapped
            // read-only. From then on isImmutable makes mutableOverflow refuse to replace it.
            overflowMap = overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflowMap);
            isImmutable = true;
        }
    }

    public final int getNumArrayEntries() {
        return entryList.size();
    }

    public final Map.Entry<K, V> getArrayEntryAt(int index) {
        return entryList.get(index);
    }

    public final void ensureMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** The index of key in the array list, or -(insertion point) - 1. */
    private int binarySearch(K key) {
        int low = 0;
        int high = entryList.size() - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(entryList.get(mid).getKey());
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        // Encodes the insertion point so that a miss is always negative, even at point 0; e.g. a
        // key below both stored keys 10 and 20 ends with low 0 and returns -1.
        return -(low + 1);
    }

    private TreeMap<K, V> mutableOverflow() {
        ensureMutable();
        // Before the first write, overflowMap may be the empty map or a read-only view, so it is
        // copied into a TreeMap that keeps keys sorted.
        if (!(overflowMap instanceof TreeMap)) {
            overflowMap = new TreeMap<>(overflowMap);
        }
        return (TreeMap<K, V>) overflowMap;
    }

    @Override
    public V put(K key, V value) {
        ensureMutable();
        int index = binarySearch(key);
        if (index >= 0) {
            return entryList.get(index).setValue(value);
        }
        // Undoes binarySearch's encoding of a miss; e.g. a result of -3 gives insert point 2.
        int insert = -(index + 1);
        // This case only happens when the array is full. For example, with maxArraySize 2 and keys
        // 1 and 2 stored, putting 5 gives insert point 2, so 5 goes to the overflow map.
        if (insert >= maxArraySize) {
            return mutableOverflow().put(key, value);
        }
        // A full array cannot take the new key, so its largest entry is pushed out. That entry is
        // still below every overflow key, so the ordering rule keeps holding.
        if (entryList.size() == maxArraySize) {
            // The last array entry moves to the overflow map to make room.
            Map.Entry<K, V> last = entryList.remove(maxArraySize - 1);
            mutableOverflow().put(last.getKey(), last.getValue());
        }
        entryList.add(insert, new AbstractMap.SimpleEntry<>(key, value));
        return null;
    }

    @Override
    public V get(Object key) {
        int index = binarySearch((K) key);
        return index >= 0 ? entryList.get(index).getValue() : overflowMap.get(key);
    }

    /** Removes the array entry at index, refilling the array from the overflow map. */
    public final V removeAt(int index) {
        ensureMutable();
        V removed = entryList.remove(index).getValue();
        // Refills the freed slot with the smallest overflow entry and appends it at the end. The
        // array stays full while the overflow map holds anything, and the order of keys is kept.
        if (!overflowMap.isEmpty()) {
            Iterator<Map.Entry<K, V>> iterator = mutableOverflow().entrySet().iterator();
            Map.Entry<K, V> first = iterator.next();
            entryList.add(new AbstractMap.SimpleEntry<>(first.getKey(), first.getValue()));
            iterator.remove();
        }
        return removed;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return new MergedEntryIterator(SmallSortedMap.this);
            }

            @Override
            public int size() {
                // The set is a live view: its size and its iterator read the map's current array
                // and overflow map.
                return entryList.size() + overflowMap.size();
            }
        };
    }
}
