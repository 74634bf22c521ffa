package app.ads2;

/** Hash smearing for the hash tables of the collection classes (ImmutableSet, CompactHashMap). */
public final class Hashing {
    private Hashing() {
    }

    /** Spreads the bits of a hash code over the table's low bits. */
    public static int smear(int hashCode) {
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }

    public static int smearedHash(Object key) {
        return smear(key == null ? 0 : key.hashCode());
    }
}
