/*
 * Relays lifecycle callbacks from CallbackRelay to a remote service taken from the NativeAdData's
 * ad model. Each callback looks the service up again and does nothing when it is unavailable. A
 * RemoteException is logged as a warning instead of propagating.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads.CallbackRelay;
import app.ads2.Logger2;
import strings.StringDecoder;

public final class SessionRelay extends CallbackRelay.Listener {
    public final NativeAdData holder;

    /**
     * Returns null both when there is no ad model and when getService throws RemoteException, so
     * callers need only one null check.
     */
    public static ServiceListener getRemoteService(NativeAdData data) {
        AdInfo adInfo = data.getAdModel();
        if (adInfo == null) {
            return null;
        }
        try {
            ServiceListener remoteService = adInfo.getService();
            return remoteService;
        } catch (RemoteException e) {
            return null;
        }
    }

    public SessionRelay(NativeAdData holder) {
        this.holder = holder;
    }

    /**
     * Maps onStart to onFirstStart, onStop to onResumed and onUpdate to onEnded; the three bodies
     * differ only in the service method they call.
     */
    @Override
    public final void onStart() {
        ServiceListener service = getRemoteService(holder);
        if (service != null) {
            try {
                service.onFirstStart();
            } catch (RemoteException e) {
                Logger2.logWarn(StringDecoder.StringDecryptor("ScKit-2b4fb2d933c3693fd4ea2cd151335f262101132b1eecf13edb5eb12bd3f23aaf", "ScKit-c247c114fa168a98"), e);
            }
        }
    }

    @Override
    public final void onStop() {
        ServiceListener service = getRemoteService(holder);
        if (service != null) {
            try {
                service.onResumed();
            } catch (RemoteException e) {
                Logger2.logWarn(StringDecoder.StringDecryptor("ScKit-2b4fb2d933c3693fd4ea2cd151335f262101132b1eecf13edb5eb12bd3f23aaf", "ScKit-c247c114fa168a98"), e);
            }
        }
    }

    @Override
    public final void onUpdate() {
        ServiceListener service = getRemoteService(holder);
        if (service != null) {
            try {
                service.onEnded();
            } catch (RemoteException e) {
                Logger2.logWarn(StringDecoder.StringDecryptor("ScKit-2b4fb2d933c3693fd4ea2cd151335f262101132b1eecf13edb5eb12bd3f23aaf", "ScKit-c247c114fa168a98"), e);
            }
        }
    }
}
