package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.binder.RemoteService;

/**
 * Factory that a loaded dynamite module hands out: given the wrapped host context, the adapter
 * request options and the client version, it creates the module's service and returns its binder.
 */
public interface IModuleFactory extends IInterface {
    IBinder createModule(RemoteService context, RequestOptions2 options, int clientVersion) throws RemoteException;
}
