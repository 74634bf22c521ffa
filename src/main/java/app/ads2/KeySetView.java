/*
 * Exposes the keys of a MultiValueMap as a live set. Size, lookup and iteration read the backing
 * map directly, and removing a key also updates the map's total value count.
 */
package app.ads2;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

/** Key set of a MultiValueMap: removing a key drops all its values and keeps totalSize in step. */
public final class KeySetView extends AbstractSet {
    public final MultiValueMap multimap;

    public KeySetView(MultiValueMap multimap) {
        this.multimap = multimap;
    }

    @Override
    public Iterator iterator() {
        return new MapEntryIterator2(this, multimap.backingMap.entrySet().iterator());
    }

    @Override
    public int size() {
        return multimap.backingMap.size();
    }

    @Override
    public boolean contains(Object key) {
        return multimap.backingMap.containsKey(key);
    }

    @Override
    public boolean remove(Object key) {
        Collection collection = (Collection) multimap.backingMap.remove(key);
        if (collection == null) {
            return false;
        }
        // The count is lowered by the number of values removed before the collection is cleared;
        // clearing first would subtract zero and leave totalSize too high.
        multimap.totalSize -= collection.size();
        collection.clear();
        return true;
    }
}
