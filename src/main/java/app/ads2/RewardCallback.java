package app.ads2;

import android.os.RemoteException;

import app.binder.RemoteService;

/** Reward callback: the calls ServiceOwner and AdLoadAdapter make on it. */
public interface RewardCallback {
    /** Hands the listener the wrapped adapter whose rewarded ads it will hear about. */
    void setCallback(RemoteService adapter) throws RemoteException;

    /** The wrapped adapter has loaded a rewarded ad. */
    void onAdLoaded(RemoteService adapter) throws RemoteException;

    /** The wrapped adapter failed to load a rewarded ad, with the error code. */
    void onAdFailedToLoad(RemoteService adapter, int code) throws RemoteException;
}
