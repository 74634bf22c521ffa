package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import app.binder.RemoteService;

/**
 * Binder interface of the ad client that the remote loader hands its service and context to
 * (transaction 1). Callers use its one method under two names; attach reaches dispatchCallback.
 */
public interface ClientInterface extends IInterface {
    void dispatchCallback(ServiceInterface service, RemoteService context) throws RemoteException;

    default void attach(ServiceInterface service, RemoteService context) throws RemoteException {
        dispatchCallback(service, context);
    }
}
