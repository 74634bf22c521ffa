package app.ads2;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyDisplayInfo;

/**
 * Refines an LTE network type for the network type observer: a display override of LTE advanced
 * pro or NR marks 5G non-standalone (10), anything else stays 4G (5). Only the display-info
 * callback (API 31+) is answered; the older service-state route compares the state's text with
 * markers this build keeps hidden, so it reports nothing.
 */
public final class TelephonyListener extends PhoneStateListener {
    public final com.google.android.gms.internal.ads.e_2 observer;

    public TelephonyListener(com.google.android.gms.internal.ads.e_2 observer) {
        this.observer = observer;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int type = displayInfo.getOverrideNetworkType();
        boolean nonStandalone = type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO
                || type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        com.google.android.gms.internal.ads.e_2.g(this.observer, nonStandalone ? 10 : 5);
    }
}
