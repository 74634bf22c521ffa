// Stands in for the ads SDK's ad-URL mediation adapter (not rebuilt here): callers only create it.
package com.google.ads.mediation;

public class AdUrlAdapter {
}
