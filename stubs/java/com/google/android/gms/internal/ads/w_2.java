package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's enum of viewability creative types; c is the default. */
public enum w_2 {
    c, d, e, f
}
