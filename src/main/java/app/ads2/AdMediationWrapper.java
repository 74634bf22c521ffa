/*
 * Relays a mediation adapter's callbacks to the remote owner: banner and native failures are
 * converted with toInternalError and passed to reportInternal, while interstitial load and close
 * reach the owner as a RemoteAdListener. Each relay catches RemoteException and logs it under the
 * callback's name, so a lost remote end never throws back into the adapter.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import adsimpl.RemoteAdListener;
import app.ads.ExtendedAdErrorInfo;
import app.task.SafeLogger;
import mediationlisteners.AdFormatHolder;
import mediationlisteners.MediationAdListener;
import nativead.NativeEventSource;
import velmetro.NativeAdData;

/**
 * The listener handed to a mediation adapter: the adapter's events go to the remote owner. For a
 * native ad it also keeps the mapped ad (payload) or the custom-format ad (source).
 */
public final class AdMediationWrapper implements MediationAdListener, AdFormatHolder {
    public final ServiceDelegate owner;
    public NativeAdData payload;
    public NativeEventSource source;

    public AdMediationWrapper(ServiceDelegate owner) {
        this.owner = owner;
    }

    /**
     * The adapter argument is not used; banner and native failures share one path through
     * reportFailure.
     */
    public final void reportBannerEvent(AbstractAdViewAdapter adapter, ExtendedAdErrorInfo error) {
        reportFailure(error);
    }

    public final void reportNativeEvent(AbstractAdViewAdapter adapter, ExtendedAdErrorInfo error) {
        reportFailure(error);
    }

    public final void reportInterstitialLoaded(Object adapter) {
        try {
            ((RemoteAdListener) this.owner).onAdLoaded();
        } catch (RemoteException e) {
            SafeLogger.logThrowable("onAdLoaded", e);
        }
    }

    public final void reportInterstitialClosed(Object adapter) {
        try {
            ((RemoteAdListener) this.owner).onAdClosed();
        } catch (RemoteException e) {
            SafeLogger.logThrowable("onAdClosed", e);
        }
    }

    /**
     * A RemoteException from the owner is logged under onAdFailedToLoad and swallowed.
     */
    private void reportFailure(ExtendedAdErrorInfo error) {
        try {
            this.owner.reportInternal(error.toInternalError());
        } catch (RemoteException e) {
            SafeLogger.logThrowable("onAdFailedToLoad", e);
        }
    }
}
