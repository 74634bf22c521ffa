/*
 * Iterates a multimap's keys by walking its map entries. It remembers the last entry returned, so
 * remove can drop that key together with all its values and keep the multimap's total size in
 * step.
 */
package app.ads2;


import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import protection.runtime.text.codec.support.strings.StringDecoder;

public final class MapEntryIterator2 implements Iterator {
    public Map.Entry current;
    public final KeySetView owner;
    public final Iterator delegate;

    public MapEntryIterator2(KeySetView keySet, Iterator it) {
        this.owner = keySet;
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        this.current = entry;
        return entry.getKey();
    }

    @Override
    public final void remove() {
        // remove is valid only once after each next; current is cleared afterwards, so a second
        // call fails this check.
        Checks.checkState(this.current != null, StringDecoder.decode("ScKit-982de98281c2f8ae2ebfbf5df3e71ac25a37ddd18f8a1cd79eff6411613b078deb3bf4b4e295e797fbf3b23b801c248dee4cec96a44ba718fde5f3f93796115b", "ScKit-b442cf1f983239c9"));
        Collection collection = (Collection) this.current.getValue();
        this.delegate.remove();
        // The collection's size is read before it is cleared, so a key with 3 values lowers
        // totalSize by exactly 3.
        this.owner.multimap.totalSize -= collection.size();
        collection.clear();
        this.current = null;
    }
}
