/*
 * Implements a map that keeps entries in parallel arrays of hash words, keys and values, packed at
 * indexes 0 to count-1. A separate table of bucket heads chains entries through 1-based indexes
 * kept in the low bits of each hash word. Lookups read the head for the key's hash and follow the
 * links. Inserts append at index count, and removals move the last entry into the freed index.
 * Nothing is allocated until the first put, which reads an expected size parked in metadata. A
 * long chain moves all entries into a LinkedHashMap held in table, and the Map methods then
 * forward to it.
 */
package app.ads2;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

import app.ads2.Checks;
import protection.strings.runtime.crypto.text.decode.StringDecryptor;

public final class CompactHashMap<K, V> extends AbstractMap<K, V> implements Serializable {

    /**
     * Returned by removeEntry for a missing key, so that a stored null value can still be told
     * apart from absence.
     */
    public static final Object ABSENT = new Object();

    // Bucket heads (1-based entry indexes) as byte[], short[] or int[], or the Map that replaces them.
    public transient Object table;

    // Per entry: hash bits above the mask, plus the next entry of the chain (1-based) under the mask.
    public transient int[] hashes;
    /**
     * Keys and values sit at the same index as their hash word, with no gaps below count.
     */
    public transient Object[] keys;
    public transient Object[] values;

    /**
     * Live entries in the arrays, which is also where put appends next. It is not updated while a
     * replacement map holds the entries.
     */
    public transient int count;

    // Low five bits: log2 of the table size; the bits above count modifications.
    public transient int metadata;

    public transient Set<K> keySetCache;
    public transient Set<Entry<K, V>> entrySetCache;
    public transient Collection<V> valuesCache;

    /**
     * Before the first put, metadata holds an expected size instead of the bit layout; this
     * constructor stores 8 there.
     */
    public CompactHashMap(int expectedSize) {
        metadata = Math.min(Math.max(8, 1), 0x3FFFFFFF);
    }

    /**
     * Stores 3 as the expected size that the first put will read.
     */
    public CompactHashMap() {
        metadata = Math.min(Math.max(3, 1), 0x3FFFFFFF);
    }

    /**
     * Reads a key by 0-based index for the iterators. It throws once the arrays are dropped for a
     * replacement map.
     */
    public static Object keyAt(CompactHashMap map, int index) {
        Object[] k;
        k = map.keys;
        Objects.requireNonNull(k);
        return k[index];
    }

    public static Object valueAt(CompactHashMap map, int index) {
        Object[] v;
        v = map.values;
        Objects.requireNonNull(v);
        return v[index];
    }

    /**
     * A Map in table marks that the entries were moved into it. Null means the array layout is in
     * use or nothing is allocated yet.
     */
    @SuppressWarnings("unchecked")
    public final Map<K, V> delegate() {
        Object table = this.table;
        return table instanceof Map<?, ?> ? (Map<K, V>) table : null;
    }

    public final boolean isUninitialized() { return this.table == null; }

    /**
     * Adds 32, so the count grows above the five size bits and mask() is unaffected.
     */
    public final void incrementModCount() { this.metadata += 1 << 5; }

    @Override public final void clear() {
        if (isUninitialized()) return;
        incrementModCount();
        Map<K, V> delegate = delegate();
        if (delegate != null) {
            // Parks the current size, at least 3, as the expected size for the next put. This must
            // happen before delegate.clear(), because size() asks the delegate and would then give
            // 0.
            this.metadata = Math.min(Math.max(size(), 3), 0x3FFFFFFF);
            delegate.clear();
            this.table = null;
            this.count = 0;
        } else {
            Object[] k;
            k = this.keys;
            Objects.requireNonNull(k);
            // Arrays and table keep their length for reuse; only the used slots are cleared.
            // Zeroing every table slot empties each bucket, so no chain can reach a stale index.
            Arrays.fill(k, 0, this.count, null);
            Object[] v;
            v = this.values;
            Objects.requireNonNull(v);
            Arrays.fill(v, 0, this.count, null);
            Object table = this.table;
            Objects.requireNonNull(table);
            if (table instanceof byte[]) { Arrays.fill((byte[]) table, (byte) 0); }
            else if (table instanceof short[]) { Arrays.fill((short[]) table, (short) 0); }
            else Arrays.fill((int[]) table, 0);
            int[] h;
            h = this.hashes;
            Objects.requireNonNull(h);
            Arrays.fill(h, 0, this.count, 0);
            this.count = 0;
        }
    }

    @Override public final boolean containsKey(Object key) {
        Map<K, V> delegate = delegate();
        return delegate != null ? delegate.containsKey(key) : indexOf(key) != -1;
    }

    @Override public final boolean containsValue(Object value) {
        Map<K, V> delegate = delegate();
        if (delegate == null) {
            for (int i = 0; i < this.count; i++) {
                Object[] v;
                v = this.values;
                Objects.requireNonNull(v);
                if (AdFormatUtil.equal(value, v[i])) return true;
            }
            return false;
        } else return delegate.containsValue(value);
    }

    /**
     * Fills the hole at index by moving the last entry into it, then repoints whichever bucket
     * head or chain link named the last entry. It must run before count drops, since the last
     * index comes from size().
     */
    public final void removeAt(int index, int mask) {
        Object table = this.table;
        Objects.requireNonNull(table);
        int[] h;
        h = this.hashes;
        Objects.requireNonNull(h);
        Object[] k;
        k = this.keys;
        Objects.requireNonNull(k);
        Object[] v;
        v = this.values;
        Objects.requireNonNull(v);
        int lastIndex = size() - 1;

        if (index < lastIndex) {
            Object lastKey = k[lastIndex];
            // Move the last key and value into their new positions.
            k[index] = k[lastIndex];
            v[index] = v[lastIndex];
            k[lastIndex] = null;
            v[lastIndex] = null;
            h[index] = h[lastIndex];
            h[lastIndex] = 0;

            // Repoint the table slot or chain link that referenced the last entry.
            int tableLocation = Hashing.smearedHash(lastKey) & mask;
            int _location = PrimitiveValidator.getSlot(table, tableLocation);
            int location = 1 + lastIndex;
            if (_location == location) PrimitiveValidator.setSlot(table, tableLocation, 1 + index);
            else {
                while (true) {
                    int current = _location;
                    _location = h[current - 1] & mask;
                    if (_location == location) {
                        int hash = h[current - 1];
                        h[current - 1] = (hash & ~mask) | ((1 + index) & mask);
                        break;
                    }
                }
            }
        } else {
            k[index] = null;
            v[index] = null;
            h[index] = 0;
        }
    }

    @Override public final Set<Entry<K, V>> entrySet() {
        Set<Entry<K, V>> result = this.entrySetCache;
        return result != null ? result : (this.entrySetCache = new EntrySetView<>(this));
    }

    @Override public final V get(Object key) {
        Map<K, V> delegate = delegate();
        if (delegate != null) return delegate.get(key);
        int index = indexOf(key);
        if (index == -1) return null;
        else {
            Object[] v;
            v = this.values;
            Objects.requireNonNull(v);
            return (V) v[index];
        }
    }

    /**
     * Builds a table of needed slots, relinks every entry into it and returns the new mask. The
     * entry at index is made a bucket head first, so the older entries pushed in front leave it at
     * the chain tail with the zero link that put writes.
     */
    public final int resizeTable(int mask, int needed, int targetHash, int index) {
        Object table = PrimitiveValidator.createTable(needed);
        int newMask = needed - 1;
        if (index != 0) PrimitiveValidator.setSlot(table, targetHash & newMask, index + 1);
        Object oldTable = this.table;
        Objects.requireNonNull(oldTable);
        int[] h;
        h = this.hashes;
        Objects.requireNonNull(h);

        for (int oldHashPrefix = 0; oldHashPrefix <= mask; oldHashPrefix++) {
            int _old = PrimitiveValidator.getSlot(oldTable, oldHashPrefix);
            while (_old != 0) {
                int entryIndex = _old - 1;
                int oldHash = h[entryIndex];
                // The bucket number supplies the low hash bits the word did not store. oldHash is
                // read before the word is overwritten, and its low bits still give the next old
                // entry.
                int hash = (oldHash & ~mask) | oldHashPrefix;
                int tableLocation = hash & newMask;
                int _newNextEntry = PrimitiveValidator.getSlot(table, tableLocation);
                // Each entry is pushed onto the front of its new bucket, with the old head as its
                // next link.
                PrimitiveValidator.setSlot(table, tableLocation, _old);
                int newNextEntry = _newNextEntry;
                h[entryIndex] = (hash & ~newMask) | (newNextEntry & newMask);
                _old = oldHash & mask;
            }
        }

        this.table = table;
        // Keeps the count bits and sets the size bits; for example, newMask 63 gives 32 - 26 = 6.
        this.metadata = (this.metadata & ~0x1F) | ((32 - Integer.numberOfLeadingZeros(newMask)) & 0x1F);
        return newMask;
    }

    @Override public final boolean isEmpty() { return size() == 0; }

    /**
     * Returns the 0-based index or -1. Stored hash bits above the mask are compared first, so
     * equals runs only for keys that match them.
     */
    public final int indexOf(Object key) {
        if (isUninitialized()) return -1;
        int hash = Hashing.smearedHash(key);
        int mask = mask();
        Object table = this.table;
        Objects.requireNonNull(table);
        int _next = PrimitiveValidator.getSlot(table, hash & mask);
        if (_next != 0) {
            int next = _next;
            int hashPrefix = hash & ~mask;
            do {
                int nextIndex = next - 1;
                int[] h;
                h = this.hashes;
                Objects.requireNonNull(h);
                int entry = h[nextIndex];
                if ((entry & ~mask) == hashPrefix) {
                    Object[] k;
                    k = this.keys;
                    Objects.requireNonNull(k);
                    if (AdFormatUtil.equal(key, k[nextIndex])) return nextIndex;
                }
                next = entry & mask;
            } while (next != 0);
        }
        return -1;
    }

    @Override public final Set<K> keySet() {
        Set<K> result = this.keySetCache;
        return result != null ? result : (this.keySetCache = new KeySetView<>(this));
    }

    /**
     * Returns the old value or ABSENT, where -1 from findIndex means no entry. removeAt runs while
     * count still includes the entry; count then drops and metadata records the change.
     */
    public final Object removeEntry(Object key) {
        if (isUninitialized()) return ABSENT;
        int mask = mask();
        Object table = this.table;
        Objects.requireNonNull(table);
        int[] h;
        h = this.hashes;
        Objects.requireNonNull(h);
        Object[] k;
        k = this.keys;
        Objects.requireNonNull(k);
        int index = PrimitiveValidator.findIndex(key, null, mask, table, h, k, null);
        if (index == -1) return ABSENT;
        else {
            Object[] v;
            v = this.values;
            Objects.requireNonNull(v);
            Object oldValue = v[index];
            removeAt(index, mask);
            this.count--;
            incrementModCount();
            return oldValue;
        }
    }

    @Override public final V put(K key, V value) {
        // Allocation uses the parked expected size for the array lengths and the power of two
        // above it, at least 4, for the table. With 3, needed is 4 and mask() becomes 3; with 8,
        // needed is 9 and the table has 16 slots.
        if (isUninitialized()) {
            Checks.checkState(isUninitialized(), StringDecryptor.decrypt("ScKit-1e32aadda08b22f0d7b46246ecbf4b24b6e40542f39d109a7de9635eadc293b1", "ScKit-be4d820a47fcd614"));
            int expectedSize = this.metadata;
            int needed = Math.max(expectedSize + 1, 2);
            int mask = Integer.highestOneBit(needed);
            if (needed > mask * 1.0D) {
                mask <<= 1;
                if (mask <= 0) mask = 1 << 30;
            }
            int size = Math.max(4, mask);
            Object table = PrimitiveValidator.createTable(size);
            this.table = table;
            this.metadata = (this.metadata & ~0x1F) | ((32 - Integer.numberOfLeadingZeros(size - 1)) & 0x1F);
            this.hashes = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }
        Map<K, V> delegate = delegate();
        if (delegate != null) return delegate.put(key, value);
        int[] h;
        h = this.hashes;
        Objects.requireNonNull(h);
        Object[] k;
        k = this.keys;
        Objects.requireNonNull(k);
        Object[] v;
        v = this.values;
        Objects.requireNonNull(v);
        int newEntry = this.count;
        int newIndex = newEntry + 1;
        int hash = Hashing.smearedHash(key);
        int mask = mask();
        int tableIndex = hash & mask;
        Object table = this.table;
        Objects.requireNonNull(table);
        int _next = PrimitiveValidator.getSlot(table, tableIndex);
        int next = _next;
        // Links are stored under the mask, so an index above the mask forces the table to grow
        // first: by 4 times while the mask is under 32, otherwise by 2. With mask 3, the fourth
        // entry has index 4, so the table grows to 16.
        if (next == 0) {
            if (newIndex <= mask) {
                Object currentTable = this.table;
                Objects.requireNonNull(currentTable);
                PrimitiveValidator.setSlot(currentTable, tableIndex, newIndex);
            } else mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntry);
        } else {
            int hashPrefix = hash & ~mask;
            int entryIndex;
            int entryHashPrefix;
            int keepLooping = 0;
            // A matching key only has its value replaced, leaving count and metadata alone, so
            // open iterators stay valid.
            do {
                entryIndex = next - 1;
                int entry = h[entryIndex];
                entryHashPrefix = entry & ~mask;
                if (entryHashPrefix == hashPrefix && AdFormatUtil.equal(key, k[entryIndex])) {
                    Object provided = v[entryIndex];
                    v[entryIndex] = value;
                    return (V) provided;
                }
                int entryNext = entry & mask;
                next = entryNext;
                keepLooping++;
            } while (next != 0);
            int convertToTreeBinThreshold = 9;
            // Nine or more entries in one chain switch storage to a LinkedHashMap. Entries are
            // copied in index order, which keeps iteration order, and the arrays are dropped.
            if (keepLooping >= convertToTreeBinThreshold) {
                int keepLooping1 = mask();
                int treeSize1 = keepLooping1 + 1;
                int _entry = isEmpty() ? -1 : 0;
                Map<K, V> treeMap = new LinkedHashMap<>(treeSize1, 1F);
                while (_entry >= 0) {
                    treeMap.put((K) keys[_entry], (V) values[_entry]);
                    _entry++;
                    if (_entry >= this.count) _entry = -1;
                }
                this.table = treeMap;
                this.hashes = null;
                this.keys = null;
                this.values = null;
                incrementModCount();
                return treeMap.put(key, value);
            }
            // Otherwise the new entry is linked after the chain's last entry, entryIndex, keeping
            // that entry's hash bits.
            if (newIndex <= mask) h[entryIndex] = entryHashPrefix | (newIndex & mask);
            else mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntry);
        }
        int[] currentHashes;
        currentHashes = this.hashes;
        Objects.requireNonNull(currentHashes);
        int targetLength = currentHashes.length;
        // The arrays grow apart from the table, by half with the low bit set. Length 3 becomes (3
        // + 1) | 1 = 5, and length 8 becomes (8 + 4) | 1 = 13.
        if (newIndex > targetLength) {
            int newHashesLength = Math.min(0x3FFFFFFF, targetLength + Math.max(1, targetLength >>> 1) | 1);
            if (newHashesLength != targetLength) {
                int[] oldHashes;
                oldHashes = this.hashes;
                Objects.requireNonNull(oldHashes);
                this.hashes = Arrays.copyOf(oldHashes, newHashesLength);
                Object[] oldKeys;
                oldKeys = this.keys;
                Objects.requireNonNull(oldKeys);
                this.keys = Arrays.copyOf(oldKeys, newHashesLength);
                Object[] oldValues;
                oldValues = this.values;
                Objects.requireNonNull(oldValues);
                this.values = Arrays.copyOf(oldValues, newHashesLength);
            }
        }
        int[] newHashes;
        newHashes = this.hashes;
        Objects.requireNonNull(newHashes);
        // Uses the mask taken after any resize; the zero low bits make the new entry a chain tail.
        newHashes[newEntry] = hash & ~mask;
        Object[] newKeys;
        newKeys = this.keys;
        Objects.requireNonNull(newKeys);
        newKeys[newEntry] = key;
        Object[] newValues;
        newValues = this.values;
        Objects.requireNonNull(newValues);
        newValues[newEntry] = value;
        this.count = newIndex;
        incrementModCount();
        return null;
    }

    /**
     * ABSENT is turned back into null here, so a missing key and a key mapped to null return the
     * same.
     */
    @Override public final V remove(Object key) {
        Map<K, V> delegate = delegate();
        if (delegate != null) return delegate.remove(key);
        Object result = removeEntry(key);
        return result == ABSENT ? null : (V) result;
    }

    @Override public final int size() {
        Map<K, V> delegate = delegate();
        return delegate != null ? delegate.size() : this.count;
    }

    @Override public final Collection<V> values() {
        Collection<V> result = this.valuesCache;
        return result != null ? result : (this.valuesCache = new ValuesView<>(this));
    }

    /**
     * For example, size bits 4 give mask 15.
     */
    public final int mask() { return (1 << (this.metadata & 0x1F)) - 1; }
    /**
     * Walks the live entries in array order. remove drops the last returned key through the map,
     * which moves the last entry into its index, so that index is visited next.
     */
    abstract static class EntryIterator<T> implements Iterator<T> {
        final CompactHashMap<?, ?> owner;
        int nextIndex;
        int lastIndex = -1;
        /**
         * Snapshot of the whole metadata word. Inserting a new key, removing or clearing changes
         * it, which makes next or remove throw.
         */
        int expectedMetadata;

        EntryIterator(CompactHashMap<?, ?> owner) {
            this.owner = owner;
            this.expectedMetadata = owner.metadata;
        }

        abstract T at(int index);

        @Override public boolean hasNext() { return nextIndex < owner.count; }

        @Override public T next() {
            if (owner.metadata != expectedMetadata) throw new ConcurrentModificationException();
            if (!hasNext()) throw new NoSuchElementException();
            lastIndex = nextIndex++;
            return at(lastIndex);
        }

        @Override public void remove() {
            if (owner.metadata != expectedMetadata) throw new ConcurrentModificationException();
            if (lastIndex < 0) throw new IllegalStateException();
            owner.remove(keyAt(owner, lastIndex));
            nextIndex = lastIndex;
            lastIndex = -1;
            // Adopting the new metadata keeps this iterator's own removal from being reported as
            // concurrent.
            expectedMetadata = owner.metadata;
        }
    }

    /** Live key view; defers to the replacement map once the arrays are dropped. */
    static final class KeySetView<K, V> extends AbstractSet<K> {
        final CompactHashMap<K, V> map;

        KeySetView(CompactHashMap<K, V> map) { this.map = map; }

        @Override public int size() { return map.size(); }

        @Override public boolean contains(Object key) { return map.containsKey(key); }

        /**
         * Checking containsKey first lets a key mapped to null report true, which the result of
         * map.remove could not show.
         */
        @Override public boolean remove(Object key) {
            if (!map.containsKey(key)) return false;
            map.remove(key);
            return true;
        }

        @SuppressWarnings("unchecked")
        @Override public Iterator<K> iterator() {
            Map<K, V> delegate = map.delegate();
            if (delegate != null) return delegate.keySet().iterator();
            return new EntryIterator<K>(map) {
                @Override K at(int index) { return (K) keyAt(owner, index); }
            };
        }

        @Override public void clear() { map.clear(); }
    }

    /** Live entry view; its entries are snapshots of a key and its value. */
    static final class EntrySetView<K, V> extends AbstractSet<Entry<K, V>> {
        final CompactHashMap<K, V> map;

        EntrySetView(CompactHashMap<K, V> map) { this.map = map; }

        @Override public int size() { return map.size(); }

        @Override public boolean contains(Object o) {
            if (!(o instanceof Entry)) return false;
            Entry<?, ?> entry = (Entry<?, ?>) o;
            // containsKey is needed because get returns null both for a missing key and for a key
            // mapped to null.
            return map.containsKey(entry.getKey()) && Objects.equals(map.get(entry.getKey()), entry.getValue());
        }

        @SuppressWarnings("unchecked")
        @Override public Iterator<Entry<K, V>> iterator() {
            Map<K, V> delegate = map.delegate();
            if (delegate != null) return delegate.entrySet().iterator();
            return new EntryIterator<Entry<K, V>>(map) {
                // Each call makes a new immutable entry, so setValue is unsupported and later map
                // changes don't show in it.
                @Override Entry<K, V> at(int index) {
                    return new SimpleImmutableEntry<>((K) keyAt(owner, index), (V) valueAt(owner, index));
                }
            };
        }

        @Override public void clear() { map.clear(); }
    }

    /** Live value view. */
    static final class ValuesView<K, V> extends AbstractCollection<V> {
        final CompactHashMap<K, V> map;

        ValuesView(CompactHashMap<K, V> map) { this.map = map; }

        @Override public int size() { return map.size(); }

        @SuppressWarnings("unchecked")
        @Override public Iterator<V> iterator() {
            Map<K, V> delegate = map.delegate();
            if (delegate != null) return delegate.values().iterator();
            return new EntryIterator<V>(map) {
                @Override V at(int index) { return (V) valueAt(owner, index); }
            };
        }

        @Override public void clear() { map.clear(); }
    }
}
