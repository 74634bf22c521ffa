package app.lists;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import app.ads2.NodeIterator;

/** A read-only view of a list of strings; its iterator walks the wrapped list (NodeIterator). */
public final class ListWrapper extends AbstractList<String> implements RandomAccess {
    public List<String> items;

    @Override
    public String get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Iterator<String> iterator() {
        return new NodeIterator(this);
    }
}
