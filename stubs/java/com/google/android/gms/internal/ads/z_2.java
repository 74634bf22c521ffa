package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's (obfuscated) enum of who reports a viewability event; e is none. */
public enum z_2 {
    c, d, e
}
