/*
 * Iterates an immutable list both ways with one cursor, position, which sits between elements:
 * next reads at position and then advances, while previous steps back and then reads, so next
 * followed by previous returns the same element.
 */
package app.ads2;

import java.util.NoSuchElementException;

import app.checks.Preconditions;

/** Walks an immutable list by index, both ways, starting before the element at the given position. */
public final class ListItr<E> extends ListIteratorBase<E> {
    public final ImmutableList<E> list;
    public final int size;
    public int position;

    public ListItr(ImmutableList<E> list, int position) {
        // Size is read once here, and hasNext compares against this snapshot.
        this.size = list.size();
        Preconditions.checkPositionIndex(position, size, "index");
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int previousIndex() {
        // At the start, position 0 gives -1.
        return position - 1;
    }
}
