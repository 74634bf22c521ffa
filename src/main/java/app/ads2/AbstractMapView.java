package app.ads2;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Base of the multimap's map view: the entry set is made once and kept. Its iterator walks the
 * view's entries with wrapped value collections and removes through to the multimap.
 */
public abstract class AbstractMapView extends AbstractMap {
    public transient Set entrySetView;

    @Override
    public Set entrySet() {
        Set set = this.entrySetView;
        if (set == null) {
            set = new AbstractSet() {
                @Override
                public Iterator iterator() {
                    return new MappedCollectionIterator((MultimapAsMap) AbstractMapView.this);
                }

                @Override
                public int size() {
                    return AbstractMapView.this.size();
                }
            };
            this.entrySetView = set;
        }
        return set;
    }
}
