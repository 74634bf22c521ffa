package app.ads2;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Multimap kept as a map from each key to a non-empty collection of its values; totalSize counts
 * the values over all keys. Subclasses choose the kind of collection.
 */
public abstract class MultiValueMap {
    public transient Map backingMap;
    public transient int totalSize;
    public transient Set keySetView;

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
        return new KeySetView(this);
    }
}
