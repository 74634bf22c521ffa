package com.google.android.gms.internal.ads;

/**
 * Stands in for the ads SDK's enum of viewability creative kinds, each with the value
 * string a that the measurement adapter parses. The SDK's strings are not known here, so each
 * value carries its constant's name.
 */
public enum m_2 {
    c, d, e;

    public final String a = name();
}
