package app.ads2;

import android.os.IInterface;

import app.binder.RemoteService;

/** Remote ad service queried for its result object. */
public interface RemoteAdService extends IInterface {
    RemoteService queryResult() throws android.os.RemoteException;
}
