package app.ads2;

import java.io.IOException;

/** Reads size bytes from a head source, then everything from the tail source. */
public final class SizedSource implements ByteInput {
    public final ByteInput head;
    public final int size;
    public final ByteInput tail;
    private int headRead;

    public SizedSource(ByteInput head, int size, ByteInput tail) {
        this.head = head;
        this.size = size;
        this.tail = tail;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (headRead < size) {
            int n = head.read(buffer, offset, Math.min(length, size - headRead));
            if (n > 0) {
                headRead += n;
                return n;
            }
            // The head ended early; what it lacked is not padded.
            headRead = size;
        }
        return tail.read(buffer, offset, length);
    }
}
