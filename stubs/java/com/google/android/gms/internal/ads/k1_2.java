package com.google.android.gms.internal.ads;

/** Stands in for the media library's DRM init data of a track format; only carried and compared. */
public final class k1_2 {
}
