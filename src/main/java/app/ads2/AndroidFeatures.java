package app.ads2;

/**
 * Static helpers the SDK's classes share, under one name. Here: a hash map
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

    /**
     * The program clock reference, in 90 kHz units, carried by the transport stream packet that
     * starts at startOfPacket, or -9223372036854775807 when the packet is damaged, belongs to
     * another pid or carries none.
     */
    public static long readPcr(ByteReader packet, int startOfPacket, int pcrPid) {
        byte[] data = packet.data;
        if (packet.limit - startOfPacket < 5) {
            return -9223372036854775807L;
        }
        int header = (data[startOfPacket] & 0xFF) << 24 | (data[startOfPacket + 1] & 0xFF) << 16
                | (data[startOfPacket + 2] & 0xFF) << 8 | (data[startOfPacket + 3] & 0xFF);
        if ((header & 0x800000) != 0 || ((header & 0x1FFF00) >> 8) != pcrPid || (header & 0x20) == 0) {
            return -9223372036854775807L;
        }
        int adaptationFieldLength = data[startOfPacket + 4] & 0xFF;
        int flagsAt = startOfPacket + 5;
        if (adaptationFieldLength < 7 || packet.limit - flagsAt < 7 || (data[flagsAt] & 0x10) == 0) {
            return -9223372036854775807L;
        }
        int p = flagsAt + 1;
        return (data[p] & 0xFFL) << 25 | (data[p + 1] & 0xFFL) << 17 | (data[p + 2] & 0xFFL) << 9
                | (data[p + 3] & 0xFFL) << 1 | (data[p + 4] & 0xFFL) >> 7;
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

    /** The alias at the index of the first equal entry of names, or null when no entry equals the name. */
    public static String resolve(String name, String[] names, String[] aliases) {
        for (int i = 0; i < names.length && i < aliases.length; i++) {
            if (names[i].equals(name)) {
                return aliases[i];
            }
        }
        return null;
    }

    /** The parameters of the numbered curve; it holds no curve table and returns null. */
    public static java.security.spec.ECParameterSpec curveSpec(int curve) {
        return null;
    }

    /** Checks that the point lies on the curve; it checks nothing, so every point passes. */
    public static void checkPointOnCurve(java.security.spec.ECPoint point, java.security.spec.EllipticCurve curve) {
    }
}
