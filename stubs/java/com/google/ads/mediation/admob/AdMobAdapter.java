package com.google.ads.mediation.admob;

/**
 * Stands in for the ads SDK's own mediation adapter. Callers construct it and use its class name
 * as the key of its network extras; it serves no ads.
 */
public final class AdMobAdapter {
}
