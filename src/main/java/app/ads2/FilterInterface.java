package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/** Remote filter a service is given: one call, sent as one-way transaction 1. */
public interface FilterInterface extends IInterface {
    void dispatchCall() throws RemoteException;
}
