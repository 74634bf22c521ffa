/*
 * A growable list of primitive longs backed by an array, so its own storage does not box values.
 * values holds the elements at indexes 0 to size-1, and any slots past size are spare capacity.
 * Every mutator first calls ensureIsMutable, so the shared EMPTY instance rejects changes once it
 * is frozen. Removals, inserts and bulk adds also increment modCount. The Object-typed list
 * methods unbox to long and use the same array logic as addLong and getLong.
 */
package app.flags;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

import com.google.ads.interactivemedia.v3.internal.f0_2;
import com.google.ads.interactivemedia.v3.internal.i0_2;

import strings.StringDecoder;

public final class LongArrayList extends AbstractProtoList implements RandomAccess, ReferrerHelper, PrimitiveCollection {
    /**
     * A shared zero-length instance that the static block makes immutable, so no caller can modify
     * it.
     */
    public static final LongArrayList EMPTY = new LongArrayList(new long[0], 0);
    public long[] values;
    public int size;

    public LongArrayList() {
        this(new long[10], 0);
    }

    /**
     * Adopts the given array without copying it. i must not exceed array.length, and entries at or
     * after i count as unused.
     */
    public LongArrayList(long[] array, int i) {
        values = array;
        size = i;
    }

    /**
     * Returns a copy whose array length is minCapacity and which keeps the first size elements. A
     * value smaller than size throws, because elements would be lost.
     */
    @Override
    public final ReferrerHelper mutableCopyWithCapacity(int minCapacity) {
        if (minCapacity < size) {
            throw new IllegalArgumentException();
        } else {
            return new LongArrayList(Arrays.copyOf(values, minCapacity), size);
        }
    }

    @Override
    public final boolean add(Object obj) {
        addLong((Long) obj);
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    /**
     * When obj is another LongArrayList, only the live prefix of each array is compared and
     * capacity is ignored. Any other list falls back to the inherited comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList arrayList = (LongArrayList) obj;
        if (size != arrayList.size) {
            return false;
        }
        long[] oes = arrayList.values;
        for (int i = 0; i < size; ++i) {
            if (values[i] != oes[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the 31-multiplier scheme of List.hashCode, applied to Internal.hashLong of each
     * element. For example, the list [1] gives 1*31 + hashLong(1).
     */
    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < size; ++i) {
            result = result * 31 + Internal.hashLong(values[i]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        // Any argument that is not a Long never matches, including an Integer, so contains(1) is
        // false on a list holding 1L.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long l = (Long) obj;
        int n = size;
        for (int i = 0; i < n; ++i) {
            if (values[i] == l) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shifts the elements from i2 onward down to i and then shrinks size by i2 - i. For example,
     * size 5 with removeRange(1, 3) copies indexes 3-4 to 1-2 and leaves size 3. Only i2 < i is
     * checked here; negative or oversized bounds make System.arraycopy throw.
     */
    @Override
    public final void removeRange(int i, int i2) {
        this.ensureIsMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException(StringDecoder.StringDecryptor("ScKit-0e85c53edb22c7c9da5534239210b92cdf39632dd9aae6253b01421f52f3460d", "ScKit-8f8bdc425194f2e1"));
        } else {
            System.arraycopy(values, i2, values, i, size - i2);
            size -= i2 - i;
            ++modCount;
        }
    }

    /**
     * Returns the removed long boxed as a Long. The shift is skipped when the last element is
     * removed.
     */
    @Override
    public final Object remove(int i) {
        this.ensureIsMutable();
        this.ensureIndexInRange(i);
        long[] oes = values;
        long i1 = oes[i];
        int size = this.size;
        if (i < size - 1) {
            System.arraycopy(oes, i + 1, oes, i, size - i - 1);
        }
        --this.size;
        ++modCount;
        return i1;
    }

    @Override
    public final Object set(int i, Object arg) {
        // The cast requires a Long: another Number type throws ClassCastException, and null throws
        // NullPointerException.
        long other = (long) arg;
        this.ensureIsMutable();
        this.ensureIndexInRange(i);
        long[] oes = values;
        long i1 = oes[i];
        oes[i] = other;
        return i1;
    }

    /**
     * Inserting at i == size appends. If there is room, the tail shifts right in place. If the
     * array is full, a new array is filled by copying the head and the tail around the gap, so
     * each element moves only once.
     */
    @Override
    public final void add(int i, Object arg) {
        long other = (long) arg;
        this.ensureIsMutable();
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
        }
        long[] oes = values;
        if (size < oes.length) {
            System.arraycopy(oes, i, oes, i + 1, size - i);
        } else {
            long[] src = new long[i0_2.a(size, 3, 2, 1)];
            System.arraycopy(oes, 0, src, 0, i);
            System.arraycopy(values, i, src, i + 1, size - i);
            values = src;
        }
        values[i] = other;
        ++size;
        ++modCount;
    }

    @Override
    public final Object get(int i) {
        this.ensureIndexInRange(i);
        return values[i];
    }

    /**
     * Valid indexes run from 0 to size-1. Capacity slots past size are rejected even though the
     * array holds them.
     */
    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
        }
    }

    public final String makeOutOfBoundsMessage(int i) {
        return f0_2.a(35, StringDecoder.StringDecryptor("ScKit-fd8aa2c2c71272f46c64173201b31b48", "ScKit-8f8bdc425194f2e1"), i, StringDecoder.StringDecryptor("ScKit-dc367dee36ca29730fdbcee283119c2f", "ScKit-8f8bdc425194f2e1"), size);
    }

    /**
     * When arg is another LongArrayList, its live prefix is copied with a single arraycopy and the
     * array grows to exactly the combined size. Any other collection goes through the inherited
     * element-by-element path. Returns false when the source is empty.
     */
    @Override
    public final boolean addAll(Collection arg) {
        this.ensureIsMutable();
        Charset charset = Internal.UTF_8;
        Objects.requireNonNull(arg);
        if (!(arg instanceof LongArrayList)) {
            return super.addAll(arg);
        } else {
            LongArrayList other = (LongArrayList) arg;
            int n = other.size;
            if (n == 0) {
                return false;
            } else {
                int n2 = size;
                // The check is written as a subtraction so it cannot overflow itself. For example,
                // size 10 with n = Integer.MAX_VALUE - 5 trips it.
                if (Integer.MAX_VALUE - n2 < n) {
                    throw new OutOfMemoryError();
                } else {
                    n2 += n;
                    long[] oes = values;
                    if (n2 > oes.length) {
                        values = Arrays.copyOf(oes, n2);
                    }
                    // Adding a list to itself works. other.values then refers to the resized
                    // array, whose prefix was already copied, and size is updated only after the
                    // copy.
                    System.arraycopy(other.values, 0, values, size, other.size);
                    size = n2;
                    ++modCount;
                    return true;
                }
            }
        }
    }

    /**
     * Appends at index size and grows the array only when it is full. The post-increment stores at
     * the old size and then advances it.
     */
    public final void addLong(long value) {
        this.ensureIsMutable();
        int size = this.size;
        long[] oes = this.values;
        if (size == oes.length) {
            int n = i0_2.a(size, 3, 2, 1);
            long[] src = new long[n];
            System.arraycopy(oes, 0, src, 0, size);
            this.values = src;
        }
        this.values[this.size++] = value;
    }

    public final long getLong(int n) {
        this.ensureIndexInRange(n);
        return this.values[n];
    }

    @Override
    public final int size() {
        return size;
    }

    static {
        // Runs after EMPTY's field initializer in textual order, so the instance is frozen before
        // class initialization completes.
        EMPTY.isMutable = false;
    }
}
