package com.google.android.gms.internal.ads;

/** Stands in for the media library's metadata builder that metadata entries fill in. */
public final class c_2 {
    public byte[] artworkData;
    public Integer artworkType;

    /** Keeps the first picture, unless a front cover (type 3) comes later or the kept one is no cover. */
    public c_2 a(byte[] data, int type) {
        if (artworkData == null || type == 3 || artworkType == null || artworkType != 3) {
            artworkData = data.clone();
            artworkType = type;
        }
        return this;
    }
}
