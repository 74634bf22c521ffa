package app.crypto;

/**
 * Reads and writes unsigned 32-bit words in little-endian byte order.
 */
public final class ByteOrderUtil {
    private ByteOrderUtil() {
    }

    public static long readUint32(final byte[] bytes, final int offset) {
        return (bytes[offset] & 0xffL) | (bytes[offset + 1] & 0xffL) << 8 | (bytes[offset + 2] & 0xffL) << 16
                | (bytes[offset + 3] & 0xffL) << 24;
    }

    public static void writeUint32(final byte[] bytes, final long value, final int offset) {
        for (int i = 0; i < 4; i++) {
            bytes[offset + i] = (byte) (value >> 8 * i);
        }
    }
}
