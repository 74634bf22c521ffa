package com.google.android.gms.internal.ads;

/**
 * Stands in for the ads SDK's enum of the debug gesture the consent manager listens
 * for: a none, c shake, d the second detector. Callers switch on the ordinal.
 */
public enum q_2 {
    a, c, d
}
