package app.ads2;

/**
 * Static helpers the SDK's classes share (the renamer put them under one name). Here: a hash map
 * sizing helper and the steps of
 * UTF-8 decoding, each checking its bytes and writing the char(s) they encode into out.
 */
public final class AndroidFeatures {
    public static boolean isOneByte(byte b) {
        return b >= 0;
    }

    public static void putTwoByte(byte first, byte second, char[] out, int index) throws AdException {
        // Leads 0xC0 and 0xC1 would be overlong.
        if (first < (byte) 0xC2 || isNotTrailing(second)) {
            throw AdException.fromSeventhPreset();
        }
        out[index] = (char) (((first & 0x1F) << 6) | trailingValue(second));
    }

    public static void putThreeByte(byte first, byte second, byte third, char[] out, int index) throws AdException {
        // After 0xE0 the second byte must be at least 0xA0 (else overlong); after 0xED below 0xA0
        // (else a surrogate).
        if (isNotTrailing(second)
                || (first == (byte) 0xE0 && second < (byte) 0xA0)
                || (first == (byte) 0xED && second >= (byte) 0xA0)
                || isNotTrailing(third)) {
            throw AdException.fromSeventhPreset();
        }
        out[index] = (char) (((first & 0x0F) << 12) | (trailingValue(second) << 6) | trailingValue(third));
    }

    /** Writes the surrogate pair of a supplementary code point into out[index] and out[index + 1]. */
    public static void putFourByte(byte first, byte second, byte third, byte fourth, char[] out, int index) throws AdException {
        // The lead and second byte together must give a code point from U+10000 to U+10FFFF.
        if (isNotTrailing(second)
                || (((first << 28) + (second - (byte) 0x90)) >> 30) != 0
                || isNotTrailing(third)
                || isNotTrailing(fourth)) {
            throw AdException.fromSeventhPreset();
        }
        int codePoint = ((first & 0x07) << 18) | (trailingValue(second) << 12) | (trailingValue(third) << 6) | trailingValue(fourth);
        out[index] = Character.highSurrogate(codePoint);
        out[index + 1] = Character.lowSurrogate(codePoint);
    }

    private static boolean isNotTrailing(byte b) {
        return b > (byte) 0xBF;
    }

    private static int trailingValue(byte b) {
        return b & 0x3F;
    }

    /** The initial capacity a hash map needs to hold the given number of entries without
     * growing, at the default load factor. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
