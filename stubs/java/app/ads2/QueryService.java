package app.ads2;

import android.os.RemoteException;

import app.binder.LocalWrapper;

/** Stands in for a part of the ads SDK that the project does not hold. */
public interface QueryService {
    void attach(LocalWrapper context, CacheServiceHolder holder) throws RemoteException;
}
