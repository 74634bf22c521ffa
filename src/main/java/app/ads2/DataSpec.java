package app.ads2;

import android.net.Uri;

/** Names a range of bytes of a resource; length -1 reads to the end. */
public final class DataSpec {
    public final Uri uri;
    public final byte[] postBody;
    public final long absolutePosition;
    public final long position;
    public final long length;

    public DataSpec(Uri uri, byte[] postBody, long position, long absolutePosition, long length) {
        this.uri = uri;
        this.postBody = postBody;
        this.absolutePosition = absolutePosition;
        this.position = position;
        this.length = length;
    }
}
