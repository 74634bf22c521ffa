package com.google.ads.mediation;

import android.app.Activity;

/**
 * Stands in for the legacy mediation interstitial adapter interface (server parameters and network
 * extras are typed by the adapter). No adapter is bundled here.
 */
public interface MediationInterstitialAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
    void requestInterstitialAd(Object listener, Activity activity, SERVER_PARAMETERS serverParameters,
                               Object mediationRequest, ADDITIONAL_PARAMETERS extras);

    void showInterstitial();
}
