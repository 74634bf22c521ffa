package app.ads2;

import java.util.ListIterator;

/** A list iterator over an immutable list: add and set always throw. */
public abstract class ListIteratorBase<E> extends ReadOnlyIterator<E> implements ListIterator<E> {
    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
