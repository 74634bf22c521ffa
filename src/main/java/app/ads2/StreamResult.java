package app.ads2;

import java.io.InputStream;

/**
 * A cached media stream handed back from the cache service, with what the cache knows of it:
 * whether it can seek, whether it holds only part of the media, its length and whether it came
 * over a secure connection.
 */
public final class StreamResult {
    public final InputStream inputStream;
    public final boolean seekable;
    public final boolean partial;
    public final long length;
    public final boolean secure;

    public StreamResult(InputStream inputStream, boolean seekable, boolean partial, long length, boolean secure) {
        this.inputStream = inputStream;
        this.seekable = seekable;
        this.partial = partial;
        this.length = length;
        this.secure = secure;
    }
}
