/*
 * Forwards ad lifecycle events to an optional delegate listener, checking and calling the delegate
 * under one shared lock so it can be replaced while events arrive. The load and load-failure
 * events first ask the host's service interface for a session, pass the result (possibly null) to
 * the host's callback relay, and only then notify the delegate. The click, close, impression and
 * open events only forward.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads.AdListenerStub;
import app.ads.CallbackRelay;
import app.ads.ExtendedAdErrorInfo;
import app.task.SafeLogger;
import strings.StringDecoder;

public final class AdListenerForwarder
        extends AdListenerStub {
    /**
     * Guards every read of delegate; code that assigns delegate needs to hold this lock too, or a
     * callback could see it change between the null check and the call.
     */
    public final Object lock = new Object();

    public final com.google.android.gms.internal.ads.k_2 host;
    /**
     * May stay null; events arriving while it is null are dropped, not queued.
     */
    public AdListenerStub delegate;

    public AdListenerForwarder(com.google.android.gms.internal.ads.k_2 owner) {
        this.host = owner;
    }

    @Override public final void onAdClicked() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdClicked();
            }
        }
    }

    /**
     * Relays the session before telling the delegate, so the relay already holds it when the
     * listener reacts to the failure.
     */
    @Override public final void onAdFailedToLoad(ExtendedAdErrorInfo adError) {
        CallbackRelay callback = this.host.c;
        ServiceInterface proxyObj = this.host.i;
        AdInfo adInfo = null;
        try {
            if (proxyObj != null)
                adInfo = proxyObj.getSession();
        } catch (RemoteException e) {
            // A failed remote call is logged and swallowed, so adInfo stays null but the relay and
            // the delegate are still notified.
            SafeLogger.logThrowable(StringDecoder.decrypt("ScKit-17b5205caf797b1321e525a1e0b0d8c849adcca015ebca8a29960e64af2c5f3500bbbc199945e54c9997132b93c54eed",
                    "ScKit-86901708b89f546e"), e);
        }
        // Runs even when adInfo is null, which happens when the host has no service interface or
        // the remote call threw.
        callback.attachRemote(adInfo);
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdFailedToLoad(adError);
            }
        }
    }

    @Override public final void onAdClosed() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdClosed();
            }
        }
    }

    /**
     * Same order as the failure path: fetch session, hand it to the relay, then notify the
     * delegate.
     */
    @Override public final void onAdLoaded() {
        AdInfo adInfo = null;
        CallbackRelay adCallback = this.host.c;
        ServiceInterface proxyObj = this.host.i;
        try {
            if (proxyObj != null)
                adInfo = proxyObj.getSession();
        } catch (RemoteException e) {
            SafeLogger.logThrowable(StringDecoder.decrypt("ScKit-17b5205caf797b1321e525a1e0b0d8c849adcca015ebca8a29960e64af2c5f3500bbbc199945e54c9997132b93c54eed",
                    "ScKit-86901708b89f546e"), e);
        }
        adCallback.attachRemote(adInfo);
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdLoaded();
            }
        }
    }

    @Override public final void onAdImpression() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdImpression();
            }
        }
    }

    @Override public final void onAdOpened() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdOpened();
            }
        }
    }
}
