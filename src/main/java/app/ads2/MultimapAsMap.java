/*
 * Map view over a multimap's key-to-collection map in which each value handed out is wrapped in
 * WrappedList or WrappedCollection, bound to the multimap and its key. Clearing and removal go
 * through map and also subtract the removed values from the multimap's totalSize, keeping that
 * count equal to the values held across all keys. Lookups treat keys the backing map rejects as
 * absent, while equality, hash, size and text forward to map.
 */
package app.ads2;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;

import strings.StringDecoder;

public class MultimapAsMap extends AbstractMapView {
    /**
     * Owning multimap; this view lowers its totalSize and fills its keySetView cache.
     */
    public final MultiValueMap multimap;

    public MultimapAsMap(MultiValueMap multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }
    /**
     * The key-to-collection map; it may be the multimap's backingMap itself or another map, which
     * clear() checks.
     */
    public final transient Map map;

    public final Map.Entry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        Collection value = (Collection) entry.getValue();
        // The value is cast to List, so a non-List collection throws ClassCastException;
        // RandomAccess lists get WrappedList, others WrappedCollection.
        List list = (List) value;
        MultimapImpl multimapImpl = (MultimapImpl) this.multimap;
        WrappedCollection wrapped = list instanceof RandomAccess ? new WrappedList(multimapImpl, key, list, null) : new WrappedCollection(multimapImpl, key, list, null);
        return new AbstractMap.SimpleImmutableEntry<>(key, wrapped);
    }

    @Override
    public final void clear() {
        Collection collection;
        // When this view covers the whole backing map, clearAll on the multimap empties it in one
        // call.
        if (this.map == this.multimap.backingMap) {
            this.multimap.clearAll();
            return;
        }
        Iterator it = this.map.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            collection = (Collection) next.getValue();
            this.wrapEntry(next);
            Checks.checkState(collection != null, StringDecoder.StringDecryptor("ScKit-0075535c0bfe0c2f5b2c1ce6b1fe6190d729dda8586243a8cc5d80c9619ec6a6389d663c33a1162aba2c15af2cf779580a727531f62addb5969985c396ad2c4c", "ScKit-d2c81a7b2ea79078"));
            // Each entry leaves the map before its collection is cleared, and totalSize drops by
            // that collection's size, e.g. a key with 3 values lowers it by 3.
            it.remove();
            this.multimap.totalSize -= collection.size();
            collection.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map map = this.map;
        Objects.requireNonNull(map);
        boolean found = false;
        try {
            found = map.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
            // keys the backing map rejects count as absent
        }
        return found;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash forward to map, so this view equals any map equal to the underlying
        // one.
        return this == obj || this.map.equals(obj);
    }

    @Override
    public final Object get(Object key) {
        Map map = this.map;
        Objects.requireNonNull(map);
        Object obj = null;
        try {
            obj = map.get(key);
        } catch (ClassCastException | NullPointerException e) {
            // keys the backing map rejects count as absent
        }
        Collection collection = (Collection) obj;
        if (collection == null) {
            return null;
        }
        MultimapImpl multimapImpl = (MultimapImpl) this.multimap;
        List list = (List) collection;
        // A new wrapper is built on every call, so two gets for one key return two wrapper objects
        // over the same list.
        return list instanceof RandomAccess ? new WrappedList(multimapImpl, key, list, null) : new WrappedCollection(multimapImpl, key, list, null);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public Set keySet() {
        // The key set is built once and cached in the multimap's keySetView, so later calls return
        // that same set.
        MultiValueMap h = this.multimap;
        Set set = h.keySetView;
        if (set != null) {
            return set;
        }
        Set created = h.createKeySet();
        h.keySetView = created;
        return created;
    }

    @Override
    public final Object remove(Object key) {
        // An absent key returns null and leaves totalSize unchanged.
        Collection collection = (Collection) this.map.remove(key);
        if (collection == null) {
            return null;
        }
        // The caller receives a new collection copying the removed values; the original is then
        // emptied and totalSize lowered by its former size.
        Collection collection2 = this.multimap.createCollection();
        collection2.addAll(collection);
        MultiValueMap h = this.multimap;
        h.totalSize -= collection.size();
        collection.clear();
        return collection2;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
