/*
 * Stores booleans in a primitive array that grows on demand and exposes them as a boxed,
 * random-access list. Only the first size slots are meaningful; equals, hashCode and indexOf
 * ignore any capacity beyond that. Each mutator calls ensureMutable first and then checks indices.
 * Indexed inserts, bulk adds and removals bump modCount. When addAll receives another
 * BooleanProtoList it copies array to array; any other collection goes through the base class
 * path.
 */
package app.ads2;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import protection.runtime.support.text.crypto.strings.StringDecoder;

public final class BooleanProtoList extends AbstractProtoList implements RandomAccess, MutableProtoList {
    static {
        BooleanProtoList boolList = new BooleanProtoList(new boolean[0], 0);
        boolList.isMutable = false;
    }

    /** The backing store for the list. */
    public boolean[] elements;

    /**
     * The size of the list distinct from the length of the elements array.
     */
    public int size;

    /**
     * Starts with a capacity of 10 and no elements.
     */
    public BooleanProtoList() {
        super();

        elements = new boolean[10];
        size = 0;
    }

    @Override
    public final void add(int index, final Object element){
        final boolean element1;
        element1 = (boolean)element;
        ensureMutable();
        // index may equal size, which appends.
        if(index < 0 || index > size){
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        if(size < elements.length){
            // When there is still room, the tail shifts right by one; for example, with size 3,
            // inserting at 1 moves slots 1..2 to 2..3.
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            // When the array is full, a larger array is allocated and the head and tail are copied
            // around the gap at index.
            boolean[] arr = new boolean[com.google.ads.interactivemedia.v3.internal.i0_2.a(size, 3, 2, 1)];
            System.arraycopy(elements, 0, arr, 0, index);
            System.arraycopy(elements, index, arr, index + 1, size - index);
            elements = arr;
        }
        elements[index] = element1;
        ++size;
        ++modCount;
    }

    @Override
    public final boolean add(Object obj) {
        final boolean v;
        v = (boolean)obj;
        appendBoolean(v);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection)
    {
        ensureMutable();
        Charset charset = ProtoUtil.defaultCharset;
        // Throws NullPointerException for a null collection before doing any work.
        collection.getClass(); // nullCheck
        if (!(collection instanceof BooleanProtoList)) {
            return super.addAll(collection);
        }
        BooleanProtoList list = (BooleanProtoList) collection;
        // An empty source leaves this list and modCount untouched and returns false.
        int otherSize = (int) list.size;
        if (otherSize == 0) {
            return false;
        }
        int myLimit = size;
        // The sum is checked before it is computed because myLimit + otherSize could overflow.
        if (Integer.MAX_VALUE - myLimit < otherSize) {
            // The resulting list is too large.
            throw new OutOfMemoryError();
        }

        int newSize = myLimit + otherSize;
        if (newSize > elements.length) {
            // The array grows to exactly the needed size rather than by the usual growth step.
            elements = Arrays.copyOf(elements, newSize);
        }

        System.arraycopy(list.elements, 0 /* src start */, elements, size /* dst start */, list.size);
        size = newSize;
        ++modCount;
        return true;
    }

    @Override
    public final boolean contains(Object obj)
    {
        return indexOf(obj) != -1;
    }

    public final void appendBoolean(boolean value)
    {
        ensureMutable();
        if (size == elements.length) {
            boolean[] newArray = new boolean[com.google.ads.interactivemedia.v3.internal.i0_2.a(size, 3, 2, 1)];
            System.arraycopy(elements, 0, newArray, 0, size);
            elements = newArray;
        }
        elements[size++] = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BooleanProtoList)) {
            // Any other kind of list falls back to the base class comparison.
            return super.equals(o);
        }
        BooleanProtoList that = (BooleanProtoList) o;
        if (this.size != that.size) {
            return false;
        }

        boolean[] thatElements = that.elements;
        // Slots past size hold stale values and must not take part in the comparison.
        final int size = this.size;
        for (int i = 0; i < size; i++) {
            if (this.elements[i] != thatElements[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index){
        ensureIndex(index);
        return elements[index];
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        final int size = this.size;
        for (int i = 0; i < size; i++) {
            // Uses the same 31-multiplier scheme as List.hashCode, folding each boolean through
            // ProtoUtil.hashBoolean.
            hash = (31 * hash) + ProtoUtil.hashBoolean(elements[i]);
        }
        return hash;
    }


    public final void ensureIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public final int indexOf(Object obj)
    {
        // Non-Boolean values, including null, are never present, so contains also returns false
        // for them.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean value = (boolean) obj;
        final int size = this.size;
        for (int i = 0; i < size; i++) {
            if (elements[i] == value) {
                return i;
            }
        }
        return -1;
    }

    public final String outOfBoundsMessage(int index) {
        return com.google.ads.interactivemedia.v3.internal.f0_2.a(35, StringDecoder.decode("ScKit-79d7e7779f8a389968a5bbfab2f89322",
                "ScKit-b38606146e23656a"), index, StringDecoder.decode("ScKit-47eb18555b4a463db08e4b92bdf1d182",
                "ScKit-b38606146e23656a"), size);
    }

    @Override
    public final ItemCollection mutableCopyWithCapacity(int capacity){
        // Capacity may not drop below size; Arrays.copyOf pads the new array with false.
        if(capacity < size) {
            throw new IllegalArgumentException();
        }
        return new BooleanProtoList(Arrays.copyOf(elements, capacity), size);
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        ensureIndex(index);
        boolean value = elements[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException(
                    StringDecoder.decode("ScKit-14a6796e4b9bd41983efc3d6a1d8e754d95a583efa821579abdde3a3822a6bc3",
                            "ScKit-b38606146e23656a"));
        }
        // Example: with size 5, the range [1, 3) copies slots 3..4 down to 1..2 and leaves size 3.
        System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public final Object set(int index, final Object element) {
        final boolean element1;
        element1 = (boolean)element;
        ensureMutable();
        ensureIndex(index);
        boolean previousValue = elements[index];
        // Replacing a value is not a structural change, so modCount stays the same.
        elements[index] = element1;
        return previousValue;
    }

    @Override
    public final int size(){
        return size;
    }

    /**
     * Keeps the given array itself rather than a copy, so size must not exceed its length and the
     * caller should not keep writing to it.
     */
    public BooleanProtoList(boolean[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }
}
