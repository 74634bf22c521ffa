package com.google.android.gms.internal.ads;

/**
 * Stands in for the ads SDK's enum of viewability impression kinds, each with the
 * value string a that the measurement adapter parses. The SDK's strings are not known here, so
 * each value carries its constant's name.
 */
public enum n_2 {
    c, d, e, f;

    public final String a = name();
}
