package app.ads2;

/**
 * Bucket-table helpers of CompactHashMap. A table holds 1-based entry indexes (0 = empty) in the
 * smallest array type that fits: byte[] up to 256 buckets, short[] up to 65536, else int[].
 */
public final class PrimitiveValidator {
    private PrimitiveValidator() {
    }

    /** buckets must be a power of two. */
    public static Object createTable(int buckets) {
        if (buckets < 2 || buckets > 0x40000000 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException(String.valueOf(buckets));
        }
        if (buckets <= 256) {
            return new byte[buckets];
        }
        return buckets <= 65536 ? new short[buckets] : new int[buckets];
    }

    public static int getSlot(Object table, int index) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xFF;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xFFFF;
        }
        return ((int[]) table)[index];
    }

    public static void setSlot(Object table, int index, int entry) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    /**
     * Finds the entry of key (and of value, when values is given), unlinks it from its bucket
     * chain and returns its 0-based index; -1 when there is none. The arrays are left as they are.
     */
    public static int findIndex(Object key, Object value, int mask, Object table, int[] hashes, Object[] keys, Object[] values) {
        int hash = Hashing.smearedHash(key);
        int tableIndex = hash & mask;
        int next = getSlot(table, tableIndex);
        int hashPrefix = hash & ~mask;
        int previous = -1;
        while (next != 0) {
            int entryIndex = next - 1;
            int entry = hashes[entryIndex];
            if ((entry & ~mask) == hashPrefix
                    && AdFormatUtil.equal(key, keys[entryIndex])
                    && (values == null || AdFormatUtil.equal(value, values[entryIndex]))) {
                int newNext = entry & mask;
                if (previous == -1) {
                    setSlot(table, tableIndex, newNext);
                } else {
                    hashes[previous] = (hashes[previous] & ~mask) | newNext;
                }
                return entryIndex;
            }
            previous = entryIndex;
            next = entry & mask;
        }
        return -1;
    }
}
