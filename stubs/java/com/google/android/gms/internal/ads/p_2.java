package com.google.android.gms.internal.ads;

/**
 * Stands in for the ads library's shrunk enum of the state one request's signal collector is in:
 * a before any outcome, b while loading, c once loaded and d after a failure.
 */
public enum p_2 {
    a, b, c, d
}
