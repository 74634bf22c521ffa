package app.signals;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

import app.ads.AdSize;
import mediation.SignalAdSpec;

/**
 * What a bidding adapter is given to collect its signals: the context, the formats asked for (each
 * with its extras), the network extras and, for a banner, the ad size.
 */
public final class SignalGenerationRequest {
    public final Context context;
    public final List<SignalAdSpec> specs;
    public final Bundle networkExtras;
    public final AdSize adSize;

    public SignalGenerationRequest(Context context, List<SignalAdSpec> specs, Bundle networkExtras, AdSize adSize) {
        this.context = context;
        this.specs = specs;
        this.networkExtras = networkExtras;
        this.adSize = adSize;
    }
}
