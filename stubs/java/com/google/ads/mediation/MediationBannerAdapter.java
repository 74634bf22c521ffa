package com.google.ads.mediation;

import android.app.Activity;
import android.view.View;

/**
 * Stands in for the legacy mediation banner adapter interface (server parameters and network
 * extras are typed by the adapter). No adapter is bundled here.
 */
public interface MediationBannerAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
    void requestBannerAd(Object listener, Activity activity, SERVER_PARAMETERS serverParameters,
                         Object adSize, Object mediationRequest, ADDITIONAL_PARAMETERS extras);

    View getBannerView();
}
