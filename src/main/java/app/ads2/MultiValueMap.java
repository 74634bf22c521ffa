package app.ads2;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Multimap kept as a map from each key to a non-empty collection of its values; totalSize counts
 * the values over all keys. Subclasses choose the kind of collection.
 */
public abstract class MultiValueMap {
    public final transient Map backingMap;
    public transient int totalSize;
    public transient Set keySetView;

    public MultiValueMap(Map backingMap) {
        this.backingMap = backingMap;
    }

    public abstract Collection createCollection();

    // Empties every stored collection first, so views still holding one see it empty.
    public final void clearAll() {
        for (Object collection : this.backingMap.values()) {
            ((Collection) collection).clear();
        }
        this.backingMap.clear();
        this.totalSize = 0;
    }

    // Key view: removing a key drops all its values and keeps totalSize in step.
    public Set createKeySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                final Iterator<Map.Entry<Object, Collection>> entries = backingMap.entrySet().iterator();
                return new Iterator() {
                    Map.Entry<Object, Collection> current;

                    @Override
                    public boolean hasNext() {
                        return entries.hasNext();
                    }

                    @Override
                    public Object next() {
                        current = entries.next();
                        return current.getKey();
                    }

                    @Override
                    public void remove() {
                        entries.remove();
                        totalSize -= current.getValue().size();
                        current.getValue().clear();
                    }
                };
            }

            @Override
            public int size() {
                return backingMap.size();
            }

            @Override
            public boolean contains(Object key) {
                return backingMap.containsKey(key);
            }

            @Override
            public boolean remove(Object key) {
                Collection collection = (Collection) backingMap.remove(key);
                if (collection == null) {
                    return false;
                }
                totalSize -= collection.size();
                collection.clear();
                return true;
            }
        };
    }
}
