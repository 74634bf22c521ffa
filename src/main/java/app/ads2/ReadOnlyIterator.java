package app.ads2;

import java.util.Iterator;

/** An iterator over an immutable collection: remove always throws. */
public abstract class ReadOnlyIterator<E> implements Iterator<E> {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
