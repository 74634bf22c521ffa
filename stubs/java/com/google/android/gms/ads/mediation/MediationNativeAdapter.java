package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

/**
 * Stands in for the Mobile Ads mediation native adapter interface that third-party networks
 * implement (none is bundled here). Listener and request are the SDK's own types.
 */
public interface MediationNativeAdapter {
    void requestNativeAd(Context context, Object listener, Bundle serverParameters,
                         Object nativeMediationRequest, Bundle extras);
}
