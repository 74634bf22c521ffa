package app.ads2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a stream to its end. The stream is not closed. */
public final class StreamReader {
    private final InputStream stream;

    private StreamReader(InputStream stream) {
        this.stream = stream;
    }

    public static StreamReader of(InputStream stream) {
        return new StreamReader(stream);
    }

    public byte[] readAll() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = stream.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
