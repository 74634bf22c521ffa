package app.ads2;

import android.net.Uri;

/** Names a range of bytes of a resource; length -1 reads to the end. */
public final class DataSpec2 {
    public final Uri uri;
    public final long position;
    public final long length;
    public final int flags;

    public DataSpec2(Uri uri, long position, long length, int flags) {
        this.uri = uri;
        this.position = position;
        this.length = length;
        this.flags = flags;
    }

    public boolean isFlagSet(int flag) {
        return (flags & flag) == flag;
    }
}
