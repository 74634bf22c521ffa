package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

/** Stands in for libVLC's LibVLC instance; it keeps the options it was given. */
public class LibVLC {
    public final List<String> options;

    public LibVLC(Context context, List<String> options) {
        this.options = options;
    }

    public void release() {
    }
}
