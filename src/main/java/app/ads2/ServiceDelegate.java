package app.ads2;

import android.os.RemoteException;

import app.binder.RemoteService;

/**
 * Remote listener a mediation adapter reports to: the loaded source, a bound service, and a
 * failure given as an error parcel, as code and message, and as a bare code.
 */
public interface ServiceDelegate {
    void onSourceReady() throws RemoteException;

    void handleServiceBound(RemoteService service);

    void reportInternal(ParcelableAccount error) throws RemoteException;

    void reportFailure(int code, String message) throws RemoteException;

    void reportCode(int code) throws RemoteException;
}
