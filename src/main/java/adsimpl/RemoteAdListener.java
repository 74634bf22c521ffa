package adsimpl;

import android.os.RemoteException;

/** The remote end that a mediation adapter's ad events are forwarded to, across the binder. */
public interface RemoteAdListener {
    void onAdLoaded() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAppEvent(String name, String data) throws RemoteException;
}
