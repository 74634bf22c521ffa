package z3;

import android.net.Uri;

/** Stands in for the media player library's MediaItem: it only keeps the address it was given. */
public class l0_2 {
    public final Uri uri;

    public l0_2(Uri uri) {
        this.uri = uri;
    }
}
