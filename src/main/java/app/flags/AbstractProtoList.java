/*
 * Adds a one-way mutable flag to AbstractList: makeImmutable clears it, and the change methods
 * overridden here check it first and throw before touching the list. Guarding the index-based add,
 * set and remove is left to each subclass.
 */
package app.flags;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Base of the repeated-field lists: mutable until made immutable, after which every change throws
 * UnsupportedOperationException.
 */
public abstract class AbstractProtoList<E> extends AbstractList<E> implements ProtoList<E> {
    /**
     * Starts true, and nothing in this class sets it back once makeImmutable has cleared it.
     */
    public boolean isMutable = true;

    @Override
    public boolean isModifiable() {
        return isMutable;
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }

    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void ensureIsMutable() {
        ensureMutable();
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        ensureMutable();
        return super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        ensureMutable();
        return super.addAll(index, c);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    /**
     * Finds the first equal element through indexOf and removes it with remove(int). It returns
     * false without a change when the element is absent, but on an immutable list it throws even
     * then.
     */
    @Override
    public boolean remove(Object o) {
        ensureMutable();
        int index = indexOf(o);
        if (index == -1) {
            return false;
        }
        remove(index);
        return true;
    }
}
