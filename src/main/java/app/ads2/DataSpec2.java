package app.ads2;

import android.net.Uri;

/** Names a range of bytes of a resource; length -1 reads to the end. */
public final class DataSpec2 {
    public final Uri uri;
    public final long position;
    public final long length;
    public final int flags;
    /** Where the range starts in the whole resource. */
    public final long absolutePosition;
    /** The cache key of the resource, or null. */
    public final String key;

    public DataSpec2(Uri uri, long absolutePosition, long position, long length, String key) {
        this.uri = uri;
        this.absolutePosition = absolutePosition;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = 0;
    }

    public boolean isFlagSet(int flag) {
        return (flags & flag) == flag;
    }
}
