package com.google.android.gms.internal.ads;

/**
 * Stands in for the ads SDK's (obfuscated) enum of the ad formats a loader keeps ready; an
 * AdRequestParcel names one by its ordinal. Only the constant the code uses (the interstitial
 * format, which AdServiceFactory loads) is kept.
 */
public enum t_2 {
    a
}
