package org.videolan.libvlc;

import android.net.Uri;

/** Stands in for libVLC's Media: it only keeps the address it was given. */
public class Media {
    public final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public void release() {
    }
}
