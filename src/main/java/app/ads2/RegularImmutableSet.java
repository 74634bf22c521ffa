package app.ads2;

/**
 * ImmutableSet of two or more elements: the elements in first-seen order plus an open-addressing
 * table (size a power of two, mask = size - 1) that ImmutableSet.construct filled.
 */
public final class RegularImmutableSet<E> extends ImmutableSet<E> {
    public static final RegularImmutableSet<Object> EMPTY =
            new RegularImmutableSet<>(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);

    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    public RegularImmutableSet(Object[] elements, int hash, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    /** Probes the table from the element's smeared hash until the element or an empty slot. */
    @Override
    public boolean contains(Object target) {
        if (target == null || table.length == 0) {
            return false;
        }
        for (int i = Hashing.smearedHash(target); ; i++) {
            Object candidate = table[i & mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public ReadOnlyIterator<E> listIterator2() {
        return toImmutableList().listIterator2();
    }

    @Override
    public int copyInto(Object[] dst, int offset) {
        System.arraycopy(elements, 0, dst, offset, size);
        return offset + size;
    }

    @Override
    public Object[] internalArray() {
        return elements;
    }

    @Override
    int getOffset() {
        return 0;
    }

    @Override
    int getLength() {
        return size;
    }

    @Override
    boolean isPartial() {
        return false;
    }

    /** The sum of the element hash codes, computed once by construct. */
    @Override
    public int hashCode() {
        return hash;
    }
}
