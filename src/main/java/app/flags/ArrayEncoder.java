package app.flags;

import java.util.logging.Logger;

/** Writes an encoded message into a fixed window of a byte array. */
public final class ArrayEncoder {
    public static final Logger LOGGER = Logger.getLogger(ArrayEncoder.class.getName());
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ArrayEncoder(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public int spaceLeft() {
        return limit - position;
    }
}
