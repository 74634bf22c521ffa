package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.RemoteService;

/** Remote factory of RTB adapters: gives the adapter's binder for a wrapped context. */
public interface IRtbAdapterCreator extends IInterface {
    IBinder createAdapterBinder(RemoteService context) throws android.os.RemoteException;
}
