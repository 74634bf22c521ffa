// Stands in for the Play-services ads class of this name: the ad formats as enum constants.
package com.google.android.gms.internal.ads;

/** The ad formats the SDK tells apart (banner, interstitial, rewarded, native, app open ...). */
public enum h_2 {
    c, d, f, i, j, m, n;

    /** The format's number in the SDK's messages: its position in this list. */
    public final int a = ordinal();
}
