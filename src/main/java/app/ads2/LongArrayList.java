/*
 * Growable list of primitive longs exposed as a List of Long. Values sit in slots 0 to size-1 of
 * elements, with spare capacity beyond. Mutators call ensureIsMutable first and grow the array
 * when full. add, addAll, remove and removeRange bump modCount. EMPTY is a shared zero-length
 * instance with isMutable cleared.
 */
package app.ads2;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import strings.StringDecoder;

public final class LongArrayList extends AbstractProtoList implements RandomAccess, ProtoList, MutableProtoList {
    public static final LongArrayList EMPTY;
    public long[] elements;
    public int size;

    static {
        LongArrayList arrayList = new LongArrayList(new long[0], 0);
        EMPTY = arrayList;
        arrayList.isMutable = false;
    }

    public LongArrayList(long[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final ProtoList copyWithCapacity(int i) {
        // The new capacity must be at least size. For example, size 3 and capacity 8 with i 5
        // keeps the three values in a 5-slot array.
        if (i >= this.size) {
            return new LongArrayList(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    public LongArrayList() {
        super();
        long[] initial = new long[10];
        this.elements = initial;
        this.size = 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LongArrayList)) {
            return super.equals(object);
        }
        LongArrayList other = (LongArrayList) object;
        if (this.size != other.size) {
            return false;
        }
        // Only the first size slots are compared, so a different spare capacity does not affect
        // equality.
        long[] values = other.elements;
        int i = 0;
        while (true) {
            if (i >= this.size) {
                return true;
            }
            if (this.elements[i] != values[i]) {
                break;
            }
            i++;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int count = 1;
        for (int i = 0; i < this.size; i++) {
            // Combines values as List.hashCode does, 31 * h plus the element hash, with
            // ProtoUtil.hashLong giving the element hash.
            count = (((count * 31) + ProtoUtil.hashLong(this.elements[i])));
        }
        return count;
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int index, Object element) {
        // The element is unboxed before the mutability check, so a null or non-Long throws even on
        // an immutable list.
        long longVal = (Long) element;
        ensureIsMutable();
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        long[] oldArray = this.elements;
        if (this.size < oldArray.length) {
            // With room left, values from index onward shift right in place; for example, size 3
            // and index 1 moves slots 1..2 to 2..3.
            System.arraycopy(oldArray, index, oldArray, index + 1, (this.size - index));
        } else {
            // When full, a larger array sized by i0_2.a is allocated, and the values are copied in
            // two parts around the gap at index.
            long[] newArray = new long[com.google.ads.interactivemedia.v3.internal.i0_2.a(this.size, 3, 2, 1)];
            System.arraycopy(oldArray, 0, newArray, 0, index);
            System.arraycopy(this.elements, index, newArray, index + 1, this.size - index);
            this.elements = newArray;
        }
        this.elements[index] = longVal;
        this.size++;
        this.modCount++;
    }

    @Override // java.util.AbstractCollection, java.util.AbstractList
    public final boolean add(Object element) {
        addLong((Long) element);
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.List
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset bodyCharset = ProtoUtil.defaultCharset;
        if (collection == null) {
            throw new NullPointerException();
        }
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList collectionList = (LongArrayList) collection;
        int size2 = collectionList.size;
        if (size2 == 0) {
            return false;
        }
        // Integer.MAX_VALUE - size is the room left before size would overflow int; a larger
        // addition throws OutOfMemoryError instead of wrapping.
        int capacity = Integer.MAX_VALUE - this.size;
        if (capacity >= size2) {
            int newSize = this.size + collectionList.size;
            long[] current = this.elements;
            if (newSize > current.length) {
                // Growth here matches newSize exactly; for example, size 8 and length 10 plus 5
                // values gives a 13-slot array.
                this.elements = Arrays.copyOf(this.elements, newSize);
            }
            // Adding the list to itself works: the source is then the grown array, and size
            // changes only after the copy.
            System.arraycopy(collectionList.elements, 0, this.elements, this.size, collectionList.size);
            this.size = newSize;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    public final long getLong(int i) {
        ensureIndexInRange(i);
        return this.elements[i];
    }

    @Override // java.util.AbstractList, java.util.List
    public final int indexOf(Object object) {
        // Non-Long arguments are never found; for example, indexOf(5) boxes to Integer and returns
        // -1.
        if (!(object instanceof Long)) {
            return -1;
        }
        long l = ((Long) object).longValue();
        int size2 = this.size;
        for (int i = 0; i < size2; i++) {
            if (this.elements[i] == l) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object object) {
        return indexOf(object) != -1;
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        return this.size;
    }

    public final void addLong(long l) {
        ensureIsMutable();
        if (this.size == this.elements.length) {
            long[] newArray = new long[com.google.ads.interactivemedia.v3.internal.i0_2.a(this.size, 3, 2, 1)];
            System.arraycopy(this.elements, 0, newArray, 0, this.size);
            this.elements = newArray;
        }
        long[] current = this.elements;
        int i = this.size;
        this.size = i + 1;
        current[i] = l;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int index) {
        return Long.valueOf(getLong(index));
    }

    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    /**
     * Builds the message through f0_2.a from 35, two decoded text parts, the index and the current
     * size.
     */
    public final String outOfBoundsMessage(int index) {
        return com.google.ads.interactivemedia.v3.internal.f0_2.a(35,
                StringDecoder.StringDecryptor("ScKit-19c2def43e18ccd2dd7eb2c83e7d61c8", "ScKit-19c48e5b4cde5dc2"), index,
                StringDecoder.StringDecryptor("ScKit-1d800e32eac8140aef0912e5ef4dacbf", "ScKit-19c48e5b4cde5dc2"), this.size);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        long elem = this.elements[index];
        int i = this.size;
        // Removing the last element needs no shift. Otherwise the tail moves left one slot; for
        // example, size 4 and index 1 moves slots 2..3 to 1..2.
        if (index < i - 1) {
            System.arraycopy(this.elements, index + 1, this.elements, index, i - index - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(elem);
    }

    @Override // java.util.AbstractList
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        // For example, removing 1 to 3 from size 5 moves slots 3..4 to 1..2 and leaves size 3.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException(StringDecoder.StringDecryptor("ScKit-db6a3bef76749b1648306c67ed5c7492f023bfd50c17495d2e7f1439c5db5649", "ScKit-19c48e5b4cde5dc2"));
        }
        long[] current = this.elements;
        System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int index, Object element) {
        // Replacing a value is not structural, so modCount stays the same; the old value comes
        // back boxed.
        long value = (Long) element;
        ensureIsMutable();
        ensureIndexInRange(index);
        long old = this.elements[index];
        this.elements[index] = value;
        return Long.valueOf(old);
    }
}
