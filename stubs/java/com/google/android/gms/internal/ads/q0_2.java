package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's bundled future base of its own (trusted) future kinds. */
public abstract class q0_2<V> extends n0_2<V> {
}
