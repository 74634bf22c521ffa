/*
 * Builds immutable sets from an element array, removing duplicates with an open-addressing hash
 * table. It returns a shared empty set, a singleton set or a table-backed RegularImmutableSet.
 * chooseTableSize keeps the table a power of two that is at most 70 percent full, which lets
 * construct index it with a bit mask. equals compares by size and containment, using stored hash
 * codes as a shortcut, and the list view is built once and cached.
 */
package app.ads2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import app.media.util.MediaCodecHelper;
import app.checks.Preconditions;
import strings.StringDecoder;

public abstract class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {
    public static final int SEED = 0;

    /**
     * Filled lazily by toImmutableList; because it is transient, it is null again after
     * deserialization and is rebuilt on demand.
     */
    public transient ImmutableList<E> asListCache;

    /**
     * Reads only the first n slots of e and rewrites e in place: unique elements are packed to the
     * front and the slots from uniques up to n are nulled. A null element throws; when n is 1,
     * only e[0] is checked.
     */
    public static <E> ImmutableSet<E> construct(int n, Object... e) {
        switch (n) {
            case 0:
                return (ImmutableSet<E>) RegularImmutableSet.EMPTY;
            case 1:
                Object element = e[0];
                Objects.requireNonNull(element);
                return new SingletonImmutableSet<E>((E) element);
            default:

                int tableSize = chooseTableSize(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                // Sum of the hash codes of the unique elements only; it is passed to the resulting
                // set.
                int hash = 0;

                int uniques = 0;
                for (int i = 0; i < n; i++) {
                    Object element1 = e[i];

                    Preconditions.checkElementNotNull(element1, i);
                    int hashCode = element1.hashCode();
                    // probe linearly until a free slot or an equal element is found
                    for (int j = Hashing.smear(hashCode); ; j++) {

                        // Masking wraps the probe back to slot 0, which works only because the
                        // table size is a power of two.
                        j &= mask;

                        Object tableEntry = table[j];
                        if (tableEntry == null) {
                            e[uniques] = element1;
                            table[j] = element1;
                            hash += hashCode;
                            uniques++;
                            break;
                        } else if (tableEntry.equals(element1)) {
                            break;
                        }
                    }
                }
                Arrays.fill(e, uniques, n, null);

                if (uniques == 1) {
                    // Only one element but perhaps the object has been duplicated
                    Object element1 = e[0];
                    Objects.requireNonNull(element1);
                    return new SingletonImmutableSet<E>((E) element1, hash);
                } else if (chooseTableSize(uniques) < tableSize / 2) {
                    // Rebuild with a smaller table when many elements were duplicates
                    return construct(uniques, e);
                } else {
                    // Example: n of 5 with 3 distinct values gives a table of 8;
                    // chooseTableSize(3) is also 8, which is not under 4, so there is no rebuild.
                    // With e.length 5, the test 3 < 2 + 1 fails, so e is kept, with two trailing
                    // nulls, and uniques marks its real size.
                    Object[] uniqueElements =
                            uniques < (e.length >> 1) + (e.length >> 2) ? Arrays.copyOf(e, uniques) : e;
                    return new RegularImmutableSet<E>(uniqueElements, hash, table, mask, uniques);
                }

        }
    }

    /**
     * Starts from the power of two just above setSize - 1 and doubles it until 70 percent of it
     * holds setSize; sizes below 2 count as 2. Example: 2 starts at 2, and 1.4 < 2 gives 4; 5
     * starts at 8, and 5.6 covers it. Sizes of 751619276 and above return 2^30 once the argument
     * check confirms they are below 2^30.
     */
    public static int chooseTableSize(int setSize) {
        int minSize = Math.max(setSize, 2);
        // round up to next power of 2
        if (minSize < 751619276) {
            int tableSize = Integer.highestOneBit(minSize - 1) << 1;
            while (tableSize * 0.7 < minSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }

        Preconditions.checkArgument(minSize < (1 << 30), StringDecoder.StringDecryptor("ScKit-cb36d4a5d40c082b6fcc3d0768bd49f0065ac7fc4cc6c1333690614a542f9523",
                "ScKit-4231ca75a957fce0"));
        return 1 << 30;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Two RegularImmutableSets with different hash codes cannot be equal, so they are rejected
        // without scanning any elements.
        if (object instanceof ImmutableSet
                && isHashCodeFast()
                && ((ImmutableSet<?>) object).isHashCodeFast()
                && hashCode() != object.hashCode()) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set<?> set = (Set<?>) object;
            // Any Set of the same size whose elements are all contained here counts as equal; a
            // NullPointerException or ClassCastException from those lookups counts as unequal.
            try {
                return size() == set.size() && containsAll(set);
            } catch (NullPointerException ignored) {
                return false;
            } catch (ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return MediaCodecHelper.sumHashCodes(this);
    }

    @Override
    public ImmutableList<E> toImmutableList() {
        ImmutableList<E> result = asListCache;
        if (result == null) {
            result = createAsList();
            asListCache = result;
        }
        return result;
    }

    public ImmutableList<E> createAsList() {
        Object[] elements = this.toArray();
        return ImmutableList.construct(elements, elements.length);
    }

    public boolean isHashCodeFast() {
        return this instanceof RegularImmutableSet;
    }

    @Override
    public Iterator iterator() {
        return listIterator2();
    }
}
