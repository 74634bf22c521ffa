package app.ads2;

import android.os.RemoteException;

import app.binder.LocalWrapper;
import app.binder.RemoteService;

/**
 * Adapter listener of a rewarded load started from a stored configuration: it passes the load
 * result on to the reward listener that was set up earlier, each time with the wrapped adapter.
 */
public final class RewardedConfigCallback implements ServiceDelegate {
    public final mediation.SdkAdapter adapter;
    public final RewardCallback listener;

    public RewardedConfigCallback(mediation.SdkAdapter adapter, RewardCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onSourceReady() throws RemoteException {
        if (listener != null) {
            listener.onAdLoaded(new LocalWrapper<>(adapter));
        }
    }

    @Override
    public void handleServiceBound(RemoteService service) {
        // the reward listener has no use for a bound service
    }

    @Override
    public void reportInternal(ParcelableAccount error) {
        // the code that follows through reportCode is what the reward listener is told
    }

    @Override
    public void reportFailure(int code, String message) {
        // the code that follows through reportCode is what the reward listener is told
    }

    @Override
    public void reportCode(int code) throws RemoteException {
        if (listener != null) {
            listener.onAdFailedToLoad(new LocalWrapper<>(adapter), code);
        }
    }
}
