package app.ads2;

import android.net.Uri;

/** Makes the media source that plays a URI. */
public interface Decoder {
    MediaSource createMediaSource(Uri uri);
}
