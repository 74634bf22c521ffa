package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's enum of who reports a viewability event; e is none. */
public enum z_2 {
    c, d, e
}
