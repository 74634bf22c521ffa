/*
 * Base for read-only collections: every mutating method throws UnsupportedOperationException, and
 * subclasses supply contains, iteration and element copying. toArray sizes its destination from
 * size(). It copies straight from a backing array when a subclass exposes one, and otherwise
 * writes the elements through copyInto.
 */
package app.ads2;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    abstract boolean isPartial();

    @Override
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object obj);

    public int copyInto(Object[] objArr, int i) {
        throw null;
    }

    /**
     * Null means there is no backing array, which makes toArray allocate a new array and fill it
     * through copyInto.
     */
    public Object[] internalArray() {
        return null;
    }

    @Override
    public Iterator iterator() {
        return listIterator2();
    }

    int getLength() {
        throw new UnsupportedOperationException();
    }

    int getOffset() {
        throw new UnsupportedOperationException();
    }

    public abstract ReadOnlyIterator<E> listIterator2();

    /**
     * Empty collections share the single empty list. Otherwise the elements are first copied into
     * a new array of exactly size() slots.
     */
    public ImmutableList<E> toImmutableList() {
        if (isEmpty()) {
            return (ImmutableList<E>) RegularImmutableList.EMPTY;
        }
        Object[] objArrToArray = toArray(EMPTY_ARRAY);
        return ImmutableList.construct(objArrToArray, objArrToArray.length);
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        // Passing the empty array makes a non-empty collection allocate an Object[] of exactly
        // size() slots.
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final <T> T[] toArray(T[] tArr) {
        Object[] destination = tArr;
        Objects.requireNonNull(tArr);
        int iSize = size();
        int length = tArr.length;
        // A too-small array is never filled; a new one with the same component type is returned
        // instead. For example, a String[0] passed for three elements yields a new String[3].
        if (length < iSize) {
            Object[] objArrInternalArray = internalArray();
            if (objArrInternalArray != null) {
                return (T[]) Arrays.copyOfRange(objArrInternalArray, getOffset(), getLength(), tArr.getClass());
            }
            destination = (Object[]) Array.newInstance(tArr.getClass().getComponentType(), iSize);
        } else if (length > iSize) {
            // A larger array gets null in the slot just after the last element, as
            // Collection.toArray requires. For example, two elements in a length-5 array set index
            // 2 to null.
            tArr[iSize] = null;
        }
        copyInto(destination, 0);
        return (T[]) destination;
    }
}
