/*
 * Stores floats in a growable array, where count is the number of elements in use and
 * elements.length is the capacity. The boxed list methods unbox values and delegate to the same
 * array logic as the primitive addFloat. Mutating methods first call ensureMutable and most of
 * them bump modCount after changing the size. Equality and hashing look only at the first count
 * slots, using bit patterns.
 */
package app.ads2;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

import stringkit.runtime.core.text.decode.strings.StringDecoder;

/**
 * A list of floats backed by a float array.
 */
public final class FloatArrayList extends AbstractProtoList
        implements RandomAccess, FloatList {

    /**
     * Its length is always at least count; slots at or beyond count are ignored by equals,
     * hashCode and indexOf.
     */
    public float[] elements;

    /**
     * The size of the list distinct from the length of the array. That is, it is the number of
     * elements set in the list.
     */
    public int count;

    static {
        new FloatArrayList(new float[0], 0).isMutable = false;
    }

    /**
     * Starts with room for 10 elements before the first growth.
     */
    public FloatArrayList() {
        super();
        elements = new float[10];
        count = 0;
    }

    /**
     * Wraps the given array directly, so size must not exceed its length.
     */
    public FloatArrayList(float[] other, int size) {
        elements = other;
        count = size;
    }

    /**
     * Shifts the tail left over the removed range. For example, with count 6, start 1 and end 3,
     * slots 3 to 5 move to 1 to 3 and count becomes 4. Only end < start is rejected here.
     */
    @Override
    public final void removeRange(int start, int end) {
        ensureMutable();
        if (end < start) {
            throw new IndexOutOfBoundsException(StringDecoder.StringDecryptor("ScKit-cec0400bf8641efdb05d38c60176f06cfbee151a26730790b2fd2ecea8861574", "ScKit-e16f3a3e20cf626f"));
        }

        System.arraycopy(elements, end, elements, start, count - end);
        count -= (end - start);
        modCount++;
    }

    /**
     * For another FloatArrayList, elements are compared by bit pattern, so NaN equals NaN but 0.0
     * differs from -0.0. Other lists fall back to the base comparison.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatArrayList)) {
            return super.equals(o);
        }
        FloatArrayList other = (FloatArrayList) o;
        if (count != other.count) {
            return false;
        }

        final float[] arr = other.elements;
        for (int i = 0; i < count; i++) {
            if (Float.floatToIntBits(elements[i]) != Float.floatToIntBits(arr[i])) {
                return false;
            }
        }

        return true;
    }

    /**
     * Uses the same bit patterns as equals, so equal lists hash the same.
     */
    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < count; i++) {
            result = (31 * result) + Float.floatToIntBits(elements[i]);
        }
        return result;
    }

    /**
     * The copy keeps count elements and zero-fills the extra capacity; a capacity below count is
     * rejected.
     */
    @Override
    public final ProtoList copyWithCapacity(int capacity) {
        if (capacity < count) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(Arrays.copyOf(elements, capacity), count);
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override public final int size() {
        return count;
    }

    /**
     * The cast runs before the mutability check, so a non-Float element throws ClassCastException
     * and a null throws NullPointerException, even on an immutable list.
     */
    @Override
    public final Object set(int index, Object element) {
        float value = (Float) element;
        ensureMutable();
        checkIndex(index);
        float previousValue = elements[index];
        elements[index] = value;
        return previousValue;
    }

    @Override
    public final boolean add(Object element) {
        addFloat((Float) element);
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        float value = (Float) element;
        ensureMutable();
        // index may equal count, which appends at the end.
        if (index < 0 || index > count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        if (count < elements.length) {
            // Shift everything over to make room
            System.arraycopy(elements, index, elements, index + 1, count - index);
        } else {
            // When full, a new array is sized by this helper from count, and the old contents are
            // copied around a one-slot gap at index.
            int length = com.google.ads.interactivemedia.v3.internal.i0_2.a(count, 3, 2, 1);
            float[] newArray = new float[length];

            // Copy the first part directly
            System.arraycopy(elements, 0, newArray, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(elements, index, newArray, index + 1, count - index);
            elements = newArray;
        }

        elements[index] = value;
        count++;
        modCount++;
    }

    /**
     * Primitive append without boxing. It grows the array only when count has reached capacity,
     * using the same sizing as add(int, Object).
     */
    public final void addFloat(float element) {
        ensureMutable();
        if (count == elements.length) {
            int length = com.google.ads.interactivemedia.v3.internal.i0_2.a(count, 3, 2, 1);
            float[] newArray = new float[length];
            System.arraycopy(elements, 0, newArray, 0, count);
            elements = newArray;
        }
        elements[count++] = element;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();

        Charset charset = ProtoUtil.defaultCharset;
        Objects.requireNonNull(collection);
        // Only another FloatArrayList takes the bulk array-copy path; any other collection goes
        // through the base class element by element.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }

        FloatArrayList list = (FloatArrayList) collection;
        if (list.count == 0) {
            return false;
        }

        // Headroom left below Integer.MAX_VALUE; if the incoming count exceeds it, the sum would
        // overflow int.
        int overflow = Integer.MAX_VALUE - count;
        if (overflow < list.count) {
            throw new OutOfMemoryError();
        }

        int newSize = count + list.count;
        // Grows to exactly the combined size, with no spare capacity.
        if (newSize > elements.length) {
            elements = Arrays.copyOf(elements, newSize);
        }

        System.arraycopy(list.elements, 0, elements, count, list.count);
        count = newSize;
        modCount++;
        return true;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        float value = elements[index];
        // Removing the last element needs no shift.
        if (index < count - 1) {
            System.arraycopy(elements, index + 1, elements, index, count - index - 1);
        }
        count--;
        modCount++;
        return value;
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    /**
     * Matches with ==, so NaN is never found and 0.0 matches -0.0, unlike equals. Any non-Float
     * argument, including null, returns -1.
     */
    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Float)) {
            return -1;
        }
        float value = (Float) o;
        int size = size();
        for (int i = 0; i < size; i++) {
            if (elements[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Valid indexes run from 0 to count - 1, whatever the array's capacity.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        return com.google.ads.interactivemedia.v3.internal.f0_2.a(35, StringDecoder.StringDecryptor("ScKit-17680788b9fd7f1c73386a7a94626166", "ScKit-e16f3a3e20cf626f"), index, StringDecoder.StringDecryptor("ScKit-3904f0918767099a6af39d30d6ac4104", "ScKit-e16f3a3e20cf626f"), count);
    }
}
