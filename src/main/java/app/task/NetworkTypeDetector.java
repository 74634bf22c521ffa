/*
 * Reports network type 2 when a permission check passes and the TelephonyManager says mobile data
 * is enabled, and 1 otherwise.
 */
package app.task;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.ads.bridge.AppContext;

import protection.runtime.core.support.text.strings.StringDecoder;

public class NetworkTypeDetector extends MultiWindowChecker {

    @Override
    public final int getNetworkType(Context context, TelephonyManager telephonyManager) {
        final SdkUtils call = AppContext.instance.sdkUtils;
        // Mobile data only counts when the permission is held and data is enabled
        if (SdkUtils.hasPermission(context, StringDecoder.decode("ScKit-c38e68243caf82f1a9b392bad0d78a409dd80144e0a906fc398364b68a2d124ad1b7e12c17146afb4f738a53657394fd", "ScKit-9b995ba08869a278")) && telephonyManager.isDataEnabled()) {
            return 2;
        }
        return 1;
    }
}
