package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's enum of viewability impression types; d is unspecified. */
public enum y_2 {
    c, d, e, f
}
