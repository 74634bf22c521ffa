/*
 * A growable list of primitive doubles backed by the values array, where size counts the used
 * slots and the rest is spare capacity. Every mutating method calls ensureMutable first, and the
 * boxed List methods unbox to double and delegate to the primitive storage. Equality and hashing
 * compare bit patterns via doubleToLongBits, while indexOf uses ==, so NaN equals NaN in equals
 * but indexOf(NaN) is -1, and 0.0 versus -0.0 differ in equals though indexOf finds either.
 */
package app.ads2;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

import com.google.ads.interactivemedia.v3.internal.f0_2;
import com.google.ads.interactivemedia.v3.internal.i0_2;

import strings.StringDecoder;

public final class DoubleArrayList extends AbstractProtoList implements RandomAccess, MutableProtoList {

    static {
        DoubleArrayList protoList = new DoubleArrayList(new double[0], 0);
        protoList.isMutable = false;
    }

    /**
     * Invariant: size is never larger than values.length; entries at positions size and above are
     * not part of the list.
     */
    public double[] values;
    public int size;

    public DoubleArrayList() {
        // A new list starts empty with room for 10 elements before the first growth.
        this(new double[10], 0);
    }

    public DoubleArrayList(double[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public final void add(int index, Object object) {
        // Unboxing comes before ensureMutable, so a null or non-Double argument throws even on an
        // immutable list.
        double element = ((Double) object).doubleValue();
        ensureMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        double[] newValues = this.values;
        // With room left, the tail shifts one slot right: for size 3 and index 1, two elements
        // move from positions 1..2 to 2..3.
        if (size < newValues.length) {
            // Shift everything over to make room
            System.arraycopy(newValues, index, newValues, index + 1 , size - index);
        } else {
            // Grow the backing array
            int length = size;
            // The new capacity comes from i0_2.a applied to the current size; the two copies below
            // fill the new array with a gap left at index.
            int newSize = i0_2.a(length, 3, 2, 1);
            double[] newDoublets = new double[newSize];

            // Copy over prefix
            System.arraycopy(this.values, 0, newDoublets, 0, index);

            // Copy over rest
            System.arraycopy(this.values, index, newDoublets, index + 1, this.size - index);
            this.values = newDoublets;
        }

        // This writes into the grown array when growth happened, since values was replaced just
        // above.
        values[index] = element;
        size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection prototype) {
        ensureMutable();

        // We specialize when adding a DoubleArrayList to avoid boxing elements
        Charset tag = ProtoUtil.defaultCharset;
        Objects.requireNonNull(prototype);
        if (!(prototype instanceof DoubleArrayList)) {
            // Other collections take the superclass path, which adds element by element with
            // boxing.
            return super.addAll(prototype);
        }

        DoubleArrayList other = (DoubleArrayList) prototype;
        int otherSize = other.size;
        // An empty source changes nothing, returns false and leaves modCount untouched.
        if (otherSize == 0) {
            return false;
        }

        int localSize = size;

        // The combined size can't exceed Integer.MAX_VALUE.
        if (Integer.MAX_VALUE - localSize < otherSize) {
            throw new OutOfMemoryError();
        }

        int newSize = localSize + otherSize;
        if (newSize > values.length) {
            // Growth here is to the exact combined size, with no extra headroom.
            values = Arrays.copyOf(values, newSize);
        }

        // Adding a list to itself works: other.values is the resized array, and size changes only
        // after the copy, so positions 0..size-1 are copied into size..2*size-1 without overlap.
        System.arraycopy(other.values, 0, values, size, other.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object o){
        return indexOf(o) != -1;
    }


    /**
     * Like {@link #add(Object)} but doesn't box the element.
     */
    public final void addDouble(double element) {
        ensureMutable();
        int tempCount = size;
        double[] tempBuffer = values;
        // A full array is replaced by a larger copy before the write; the element then goes to the
        // old size position.
        if (tempCount == tempBuffer.length) {
            // Grow the backing array
            int newSize = i0_2.a(tempCount,3, 2, 1);
            double[] newData = new double[newSize];
            System.arraycopy(tempBuffer, 0, newData, 0, tempCount);
            tempBuffer = newData;
            this.values = newData;
        }

        tempBuffer[tempCount] = element;
        size++;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DoubleArrayList)) {
            // A non-DoubleArrayList argument falls back to the superclass comparison.
            return super.equals(o);
        }
        DoubleArrayList other = (DoubleArrayList) o;
        if (size != other.size) {
            return false;
        }

        double[] arr = other.values;
        for (int i = 0; i < size; i++) {
            if (Double.doubleToLongBits(values[i]) != Double.doubleToLongBits(arr[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return values[i];
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Each element's bit pattern is hashed and folded as 31 * result + hash from a start
            // of 1, matching the bitwise equality used by equals.
            int elementHash = ProtoUtil.hashLong(Double.doubleToLongBits(values[i]));
            result = (31 * result) + elementHash;
        }
        return result;
    }

    public final void checkIndex(int index) {
        // Valid indexes are 0 through size - 1; capacity beyond size does not count.
        if (index >= 0 && index < size) {
            return;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    @Override
    public final int indexOf(Object o) {
        // Null and any non-Double argument, including other numeric boxes, are never found.
        if (!(o instanceof Double)) {
            return -1;
        }

        double dub = (Double) o;
        int n = size;
        for (int i = 0; i < n; i++) {
            if (values[i] == dub) {
                return i;
            }
        }
        return -1;
    }

    public final String outOfBoundsMessage(int index) {
        int temp = size;
        return f0_2.a(35,
                StringDecoder.StringDecryptor(
                        "ScKit-08bd4e99484bd554a7fc3bb30d60443d",
                        "ScKit-6e87dd974a57c666"),
                index,
                StringDecoder.StringDecryptor(
                        "ScKit-7abfa0577c6a06936af28daf852e193d",
                        "ScKit-6e87dd974a57c666"),
                temp);
    }

    /** Returns a mutable clone of this list with the specified capacity. */
    @Override
    public final ProtoList copyWithCapacity(int capacity) {

        // The requested capacity must hold every current element; Arrays.copyOf pads any extra
        // slots with 0.0.
        if (capacity < size) {
            // Can't shrink
            throw new IllegalArgumentException();
        }

        double[] newValues = Arrays.copyOf(values, capacity);
        return new DoubleArrayList(newValues, size);
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        double[] doublets = this.values;
        // The old value is boxed before the shift overwrites its slot.
        Object result = doublets[index];
        // For size 5, removing index 4 gives 0 to move, so only size shrinks.
        int numMoved = size - index - 1;
        if (numMoved > 0) {
            System.arraycopy(doublets, index + 1, doublets, index, numMoved);
        }
        size--;
        modCount++;
        return result;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Equal indexes remove nothing; for size 6, fromIndex 1 and toIndex 3 copy three elements
        // from 3 down to 1 and leave size 4.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException(StringDecoder.StringDecryptor("ScKit-e8fa082110108779aced04cc327f370a471468ac6e1b70921a640c5f6af3f78b", "ScKit-6e87dd974a57c666"));
        }
        double[] tempBuffer = this.values;
        System.arraycopy(tempBuffer, toIndex, tempBuffer, fromIndex, size - toIndex);
        int newSize = size - (toIndex - fromIndex);
        size = newSize;
        modCount++;
    }

    @Override
    public final Object set(int index, Object object) {
        // Like add, the argument is unboxed before ensureMutable, so a null or non-Double throws
        // first; the old value is returned boxed.
        double element = (Double) object;
        ensureMutable();
        checkIndex(index);
        double[] doublets = this.values;
        Object result = doublets[index];
        doublets[index] = element;
        return result;
    }

    @Override
    public final boolean add(Object o) {
        // Delegates to addDouble, which appends at the end, so this always returns true.
        double temp = (Double) o;
        addDouble(temp);
        return true;
    }


    @Override
    public final int size() {
        return size;
    }
}
