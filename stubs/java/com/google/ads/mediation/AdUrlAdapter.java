package com.google.ads.mediation;

/**
 * Stands in for the ads SDK's bundled adapter that loads an ad from a URL. Callers construct it
 * and hand it to the mediation wrapper; no adapter is bundled here, so it serves no ads.
 */
public final class AdUrlAdapter extends AbstractAdViewAdapter {
}
