package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's bundled cancellation state of a future. */
public final class d0_2 {
    public final boolean interrupted;

    public d0_2(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
