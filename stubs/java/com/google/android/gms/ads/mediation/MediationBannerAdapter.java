package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Stands in for the Mobile Ads mediation banner adapter interface that third-party networks
 * implement (none is bundled here). Listener, size and request are the SDK's own types.
 */
public interface MediationBannerAdapter {
    void requestBannerAd(Context context, Object listener, Bundle serverParameters, Object adSize,
                         Object mediationRequest, Bundle extras);

    View getBannerView();
}
