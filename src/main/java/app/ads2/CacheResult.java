package app.ads2;

import java.io.InputStream;

/** A cache lookup's answer: the cached stream and what the cache says about it. */
public final class CacheResult {
    public final boolean seekable;
    public final boolean partial;
    public final boolean secure;
    public final long length;
    public final InputStream inputStream;

    public CacheResult(ParcelFileWrapper entry) {
        this.seekable = entry.getSeekable();
        this.partial = entry.getPartial();
        this.secure = entry.getSecure();
        this.length = entry.getLength();
        this.inputStream = entry.takeInputStream();
    }
}
