/*
 * Wraps a stream with a one-byte pushback buffer. On close, it also quietly releases the owning
 * request's resource before closing the wrapped stream, under the stream's own lock.
 */
package app.ads2;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class ManagedPushbackStream extends PushbackInputStream {
    public final CacheRequest owner;

    public ManagedPushbackStream(CacheRequest source, InputStream inputStream) {
        super(inputStream, 1);
        this.owner = source;
    }

    @Override
    public final void close() throws IOException {
        synchronized (this) {
            StreamUtils.closeQuietly(this.owner.resource);
            super.close();
        }
    }
}
