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
public final class AdMediationWrapper implements MediationAdListener, AdFormatHolder, Callback2<Object>, PageLoadListener {
    public final ServiceDelegate owner;
    public NativeAdData payload;
    public NativeEventSource source;

    /** For a wrapper built around a loader: what it delegates to, and the two objects given with it. */
    public Object delegate;
    public Object callback;
    public Object extra;

    public AdMediationWrapper(ServiceDelegate owner) {
        this.owner = owner;
    }

    public AdMediationWrapper(Object delegate, Object callback, Object extra) {
        this.owner = null;
        this.delegate = delegate;
        this.callback = callback;
        this.extra = extra;
    }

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

    private void reportFailure(ExtendedAdErrorInfo error) {
        try {
            this.owner.reportInternal(error.toInternalError());
        } catch (RemoteException e) {
            SafeLogger.logThrowable("onAdFailedToLoad", e);
        }
    }

    /** The end of a load this wrapper waits on; what its loader does with it is not held here, so nothing is done. */
    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
    }

    /** The end of the page load; as above, nothing is done with it here. */
    @Override
    public final void onComplete(boolean success) {
    }

    /** The wrapper of a response read as JSON; reading it needs the response's field names, which are not held here. */
    public static AdMediationWrapper fromReader(java.io.Reader reader) {
        return null;
    }
}
