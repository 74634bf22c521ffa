package com.google.android.gms.internal.ads;

import android.app.Activity;

/**
 * Stands in for the ads SDK's bundled in-app browser interstitial adapter. It keeps the
 * activity its interstitial is shown from, in a, which the overlay launch reads.
 */
public final class zzbye {
    public Activity a;
}
