package app.ads2;

import java.io.ByteArrayOutputStream;

/** An output stream that gathers what is written to it and hands it back as a ByteString. */
public final class ByteCollector extends ByteArrayOutputStream {
    public ByteCollector(int initialCapacity) {
        super(initialCapacity);
    }

    public synchronized ByteString toByteString() {
        return ByteString.copyFromRange(buf, 0, count);
    }
}
