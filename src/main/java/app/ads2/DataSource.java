package app.ads2;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Reads the bytes a DataSpec names. */
public interface DataSource {
    /** Returns the number of bytes that can be read, or -1 if unknown. */
    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;

    /** The URI being read, or null when the source is not open. */
    Uri getUri();

    /** The headers of the response being read; sources that are not HTTP have none. */
    default Map<String, List<String>> getResponseHeaders() {
        return Collections.emptyMap();
    }
}
