package com.google.android.gms.internal.ads;

/**
 * Stands in for the media library's metadata builder that metadata entries fill in: a to e are
 * the text fields an entry may set; a(byte[], int) offers artwork data of a picture type.
 */
public final class c_2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public byte[] artworkData;
    public Integer artworkDataType;

    /** Keeps the artwork unless some is already set and only a front cover (type 3) may replace it. */
    public c_2 a(byte[] data, int type) {
        if (artworkData == null || type == 3 || !Integer.valueOf(3).equals(artworkDataType)) {
            artworkData = data == null ? null : data.clone();
            artworkDataType = type;
        }
        return this;
    }
}
