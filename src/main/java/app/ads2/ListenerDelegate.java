package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import app.binder.RemoteService;

/**
 * Remote listener of a mediation adapter: the ad's lifecycle and click events that the adapter
 * reports back to the ad it loads. ListenerBase.asInterface gives one for a binder.
 */
public interface ListenerDelegate extends IInterface {
    void onKeyVersion(AdKeyVersion keyVersion) throws RemoteException;

    void onPair(String name, String value) throws RemoteException;

    void onInfo(Info info) throws RemoteException;

    void onCode(int code) throws RemoteException;

    void onText(String text) throws RemoteException;

    void onReady() throws RemoteException;

    void onClose() throws RemoteException;

    void onResume() throws RemoteException;

    void onStop() throws RemoteException;

    void onCreate() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onRestart() throws RemoteException;

    void onPause() throws RemoteException;

    void onAccountChange(ParcelableAccount account) throws RemoteException;

    void onFocus() throws RemoteException;

    void onBlur() throws RemoteException;

    void onLoad() throws RemoteException;

    void onResult(RemoteService result) throws RemoteException;

    void attach(RemoteService listener) throws RemoteException;

    void deliver(String value, String name) throws RemoteException;
}
