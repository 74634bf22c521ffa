package app.ads2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Counts the bytes read from a stream of known length, so the rest can be sized. */
public final class CountingInputStream extends FilterInputStream {
    public final long length;
    public long count;

    public CountingInputStream(InputStream in, long length) {
        super(in);
        this.length = length;
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b != -1) {
            count++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = super.read(buffer, offset, length);
        if (n != -1) {
            count += n;
        }
        return n;
    }
}
