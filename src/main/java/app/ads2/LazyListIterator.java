package app.ads2;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a LazyList by index, pulling from its source only as far as the walk goes. */
public final class LazyListIterator<E> implements Iterator<E> {
    public final LazyList<E> list;
    public int index;

    public LazyListIterator(LazyList<E> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.backingList.size() || list.sourceIterator.hasNext();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
