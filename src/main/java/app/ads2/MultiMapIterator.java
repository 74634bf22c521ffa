/*
 * Walks every value of a MultiValueMap, taking each backing-map entry in turn and then each value
 * in that entry's collection. remove() deletes the last returned value, drops the entry once its
 * collection is empty and decrements the map's totalSize so the count stays in step.
 */
package app.ads2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class MultiMapIterator<T> implements Iterator<T> {
    public final MultiValueMap multimap;
    public final Iterator<Map.Entry> entryIterator;
    public Object currentKey;
    public Collection currentCollection;
    public Iterator valueIterator;

    public MultiMapIterator(MultiValueMap map) {
        this.multimap = map;
        this.entryIterator = map.backingMap.entrySet().iterator();
        this.currentCollection = null;
        this.valueIterator = com.google.android.gms.internal.ads.b0_2.a;
    }

    @Override
    public final boolean hasNext() {
        // A pending entry is taken to mean more values, which holds only while no entry has an
        // empty collection.
        return this.entryIterator.hasNext() || this.valueIterator.hasNext();
    }

    @Override
    public final T next() {
        // A new entry is loaded only once the current collection's values are used up.
        if (!this.valueIterator.hasNext()) {
            Map.Entry next = (Map.Entry) this.entryIterator.next();
            this.currentKey = next.getKey();
            Collection collection = (Collection) next.getValue();
            this.currentCollection = collection;
            this.valueIterator = collection.iterator();
        }
        return (T) this.valueIterator.next();
    }

    @Override
    public final void remove() {
        this.valueIterator.remove();
        Collection collection = this.currentCollection;
        // currentCollection is null until next() has loaded an entry.
        Objects.requireNonNull(collection);
        if (collection.isEmpty()) {
            this.entryIterator.remove();
        }
        MultiValueMap multiValueMap = this.multimap;
        multiValueMap.totalSize--;
    }
}
