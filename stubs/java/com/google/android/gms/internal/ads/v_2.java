package com.google.android.gms.internal.ads;

/**
 * Stands in for the ads SDK's enum of viewability session contexts: c and d are
 * sessions driven by the ad's own web view, any other by a set of resources.
 */
public enum v_2 {
    c, d, e
}
