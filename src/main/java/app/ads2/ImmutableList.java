/*
 * Provides the read-only List behavior shared by immutable lists, built entirely on the subclass's
 * get and size. This covers static factories that wrap arrays in RegularImmutableList, value-based
 * equals and hashCode, index searches, iteration and sub-list views. Every mutator throws
 * UnsupportedOperationException. The factories pass arrays through
 * Preconditions.checkElementsNotNull and return the shared EMPTY list for zero length.
 */
package app.ads2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.checks.Preconditions;
import strings.protection.runtime.support.decoding.core.StringDecoder;

// Immutable random-access list with static factory methods
public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
    /**
     * Shared iterator over EMPTY, returned by listIterator for any empty list instead of
     * allocating a new one.
     */
    public static final ListIteratorBase<Object> EMPTY_LIST_ITERATOR = new ListItr<>(RegularImmutableList.EMPTY, 0);

    public static <E> ImmutableListBuilder<E> builder() {
        return new ImmutableListBuilder<>(4);
    }

    public static <E> ImmutableList<E> construct(Object[] objArr, int length) {
        // Wraps the given array without copying, so callers must not change it afterwards. Only
        // the first length slots count; for example, a 4-slot array with length 2 gives a
        // 2-element list.
        return length == 0 ? (ImmutableList<E>) RegularImmutableList.EMPTY : new RegularImmutableList<>(objArr, length);
    }

    public static <E> ImmutableList<E> copyOf(Collection<? extends E> collection) {
        if (collection instanceof ImmutableCollection) {
            ImmutableList<E> list = ((ImmutableCollection) collection).toImmutableList();
            // A list that reports isPartial has its contents copied into a fresh array of exactly
            // its size, and that array is wrapped instead of returning the list itself.
            if (list.isPartial()) {
                Object[] array = list.toArray();
                return construct(array, array.length);
            }
            return list;
        }
        // Other collections are snapshotted through toArray, so later changes to the source do not
        // affect the result.
        Object[] array2 = collection.toArray();
        int length = array2.length;
        Preconditions.checkElementsNotNull(array2, length);
        return construct(array2, length);
    }

    public static <E> ImmutableList<E> of(E e) {
        Object[] objArr = {e};
        Preconditions.checkElementsNotNull(objArr, 1);
        return construct(objArr, 1);
    }

    public static <E> ImmutableList<E> of(E e1, E e2) {
        Object[] objArr = {e1, e2};
        Preconditions.checkElementsNotNull(objArr, 2);
        return construct(objArr, 2);
    }

    public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4, E e5) {
        Object[] objArr = {e1, e2, e3, e4, e5};
        Preconditions.checkElementsNotNull(objArr, 5);
        return construct(objArr, 5);
    }

    @Override // app.ads2.ImmutableCollection
    @Deprecated
    public final ImmutableList<E> toImmutableList() {
        return this;
    }

    @Override // java.util.List
    @Deprecated
    public final void add(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    @Deprecated
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // java.util.List
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List<?> list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // RandomAccess lists are compared by index. Others are walked with an iterator,
                // and any element left over in the other list means the lists are not equal.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!java.util.Objects.equals(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                Iterator<?> it = list.iterator();
                for (Object obj2 : this) {
                    if (!it.hasNext() || !java.util.Objects.equals(obj2, it.next())) {
                        return false;
                    }
                }
                return !it.hasNext();
            }
            return false;
        }
        return false;
    }

    @Override // java.util.List
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Follows the List.hashCode formula, so equal lists of other List types hash alike;
            // for example, elements with hashes 2 and 3 give (1*31+2)*31+3 = 1026.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // Searching for null returns -1 at once, without scanning.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List, java.lang.Iterable
    public final Iterator<E> iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the last index down, so the highest matching index is the one returned.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    @Deprecated
    public final E remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    @Deprecated
    public final E set(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override // app.ads2.ImmutableCollection
    public int copyInto(Object[] objArr, int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            // Writes elements from offset i onward and returns the next free slot; for example, 3
            // elements copied at 2 fill slots 2 to 4 and return 5.
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override // app.ads2.ImmutableCollection
    public final ReadOnlyIterator<E> listIterator2() {
        return listIterator(0);
    }

    @Override // java.util.List, app.ads2.ImmutableCollection
    public final ListIteratorBase listIterator(int i) {
        // Accepts positions 0 through size inclusive, since an iterator may start after the last
        // element.
        Preconditions.checkPositionIndex(i, size(), StringDecoder.StringDecryptor("ScKit-a31eb95a5ebc631ec78e88e6b4e8c94b", "ScKit-fd34f7fb6e583715"));
        return isEmpty() ? EMPTY_LIST_ITERATOR : new ListItr<E>(this, i);
    }

    @Override // java.util.List
    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // The full range returns this list itself, an empty range returns the shared EMPTY, and
        // anything else returns an ImmutableSubList built from this list, the start and the
        // length. For example, subList(2, 5) gives a 3-element view starting at index 2.
        if (length == size()) {
            return this;
        }
        return length == 0 ? (ImmutableList<E>) RegularImmutableList.EMPTY : new ImmutableSubList(this, fromIndex, length);
    }
}
