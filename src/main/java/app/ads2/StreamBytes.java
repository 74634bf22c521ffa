package app.ads2;

import java.util.Deque;

/** Helpers for reading a whole stream into one array. */
public final class StreamBytes {
    /** The largest array size the reader allows. */
    public static final int MAX_LENGTH = 2147483639;

    private StreamBytes() {
    }

    /** Joins the buffers in order into one array of totalLength bytes, emptying the deque. */
    public static byte[] combineBuffers(Deque<byte[]> buffers, int totalLength) {
        byte[] result = new byte[totalLength];
        int remaining = totalLength;
        while (remaining > 0) {
            byte[] buffer = buffers.removeFirst();
            int n = Math.min(remaining, buffer.length);
            System.arraycopy(buffer, 0, result, totalLength - remaining, n);
            remaining -= n;
        }
        return result;
    }
}
