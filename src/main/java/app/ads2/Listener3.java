package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import app.binder.RemoteService;

/**
 * Remote generator of query info for a request: the result reaches the listener (transaction 1,
 * one-way; ServiceProxy2 sends).
 */
public interface Listener3 extends IInterface {
    void requestQueryInfo(RemoteService context, AdRequestParcel request, ResultListener listener) throws RemoteException;

    /** The request as the signal bridge makes it; it is not a parcel, so nothing is sent for it. */
    default void requestQueryInfo(RemoteService context, QueryInfoRequest request, AdServiceStub listener) throws RemoteException {
    }
}
