package com.google.ads.mediation;

/**
 * Stands in for the ads SDK's base class of the bundled network adapters. The bridges only keep
 * the adapter and hand it back with each event; no adapter is bundled here.
 */
public abstract class AbstractAdViewAdapter {
}
