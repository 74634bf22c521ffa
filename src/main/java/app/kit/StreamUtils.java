package app.kit;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stream helpers. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /**
     * Copies the input to the output through a buffer of bufferSize bytes and returns the count
     * copied. When close is true both streams are closed afterwards, also after a failure.
     */
    public static long copy(InputStream in, OutputStream out, boolean close, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        try {
            for (int n; (n = in.read(buffer, 0, bufferSize)) != -1; ) {
                out.write(buffer, 0, n);
                total += n;
            }
            return total;
        } finally {
            if (close) {
                try {
                    in.close();
                } finally {
                    out.close();
                }
            }
        }
    }
}
