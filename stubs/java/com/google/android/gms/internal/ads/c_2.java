package com.google.android.gms.internal.ads;

/** Stands in for the media library's metadata builder that metadata entries fill in; nothing here reads it. */
public final class c_2 {
}
