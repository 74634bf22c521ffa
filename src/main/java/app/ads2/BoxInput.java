package app.ads2;

import java.nio.ByteBuffer;

/**
 * Box input over a byte buffer: reads copy from the buffer's position, seek moves it.
 */
public class BoxInput {
    public ByteBuffer buffer;

    public long getPosition() {
        return buffer.position();
    }

    public void seek(long position) {
        buffer.position((int) position);
    }

    /**
     * Copies as many bytes as dst has room for and the buffer still holds; -1 once the buffer is
     * exhausted.
     */
    public int read(ByteBuffer dst) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        int n = Math.min(dst.remaining(), buffer.remaining());
        ByteBuffer part = buffer.duplicate();
        part.limit(part.position() + n);
        dst.put(part);
        buffer.position(buffer.position() + n);
        return n;
    }
}
