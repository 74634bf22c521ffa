package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's bundled settable future: settled by l, m or cancel. */
public final class t0_2<V> extends q0_2<V> {
}
