package app.media.util;

/** Starting capacity of a text built from a string, a fixed part and a part of known length. */
public final class TextCapacity {
    private TextCapacity() {
    }

    public static int capacity(Object first, int fixed, int length) {
        return String.valueOf(first).length() + fixed + length;
    }

    public static int computeCapacity(Object first, int fixed, int length) {
        return capacity(first, fixed, length);
    }

    public static int estimate(Object first, int fixed, int length) {
        return capacity(first, fixed, length);
    }

    public static int capacityFor(Object first, int fixed, int length) {
        return capacity(first, fixed, length);
    }

    public static int compute(Object first, int fixed, int length) {
        return capacity(first, fixed, length);
    }

    public static int sizeFor(Object first, int fixed, int length) {
        return capacity(first, fixed, length);
    }
}
