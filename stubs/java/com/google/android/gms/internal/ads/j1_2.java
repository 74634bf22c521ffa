package com.google.android.gms.internal.ads;

/** Stands in for the media library's colour info of a video format; only carried and compared. */
public final class j1_2 {
}
