package com.google.android.gms.internal.ads;

import android.os.Bundle;

/**
 * Stands in for the ads library's interface of an interstitial adapter that reports extra
 * information about itself as a Bundle.
 */
public interface zzcoi {
    Bundle getInterstitialAdapterInfo();
}
