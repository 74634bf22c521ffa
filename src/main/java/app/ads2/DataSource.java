package app.ads2;

import java.io.IOException;

/** Reads the bytes a DataSpec names. */
public interface DataSource {
    /** Returns the number of bytes that can be read, or -1 if unknown. */
    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
