package app.ads2;

import java.io.IOException;

/** The source a caching data source reads through when the cache does not serve the request. */
public interface BooleanFlagProperty {
    long open(DataSpec2 dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
