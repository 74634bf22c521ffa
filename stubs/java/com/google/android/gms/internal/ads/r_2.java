package com.google.android.gms.internal.ads;

/**
 * Stands in for the ads SDK's enum of where a consent request came from: a none yet,
 * c the service, d a debug gesture. Callers only store and pass it.
 */
public enum r_2 {
    a, c, d
}
