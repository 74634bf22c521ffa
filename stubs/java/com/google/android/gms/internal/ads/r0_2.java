package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's bundled already-failed future. */
public final class r0_2<V> extends q0_2<V> {
    public r0_2(Throwable failure) {
        m(failure);
    }
}
