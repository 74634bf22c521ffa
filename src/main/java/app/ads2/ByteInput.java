package app.ads2;

import java.io.IOException;

/** A forward-only source of bytes. */
public interface ByteInput {
    /** Reads up to length bytes into buffer at offset; returns the count read, or -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
