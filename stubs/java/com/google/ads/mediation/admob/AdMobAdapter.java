// Stands in for the ads SDK's AdMob mediation adapter (not rebuilt here): callers only create it
// and use its class as a key for network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
