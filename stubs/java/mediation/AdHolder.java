package mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

import mediationlisteners.MediationAdListener;

/**
 * Stands in for the mediation adapter's interstitial event holder: the adapter whose ad it is and
 * the listener (the SDK's mediation wrapper) that the ad's events are passed to.
 */
public final class AdHolder {
    public AbstractAdViewAdapter adapter;
    public MediationAdListener sink;
}
