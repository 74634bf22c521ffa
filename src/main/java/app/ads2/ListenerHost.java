package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import app.binder.RemoteService;

/**
 * Remote entry of the loaded module (ListenerHostProxy sends): registers the wrapped context and
 * adapter creator, with the client version, and hands back the listener (code 2).
 */
public interface ListenerHost extends IInterface {
    Listener3 registerListener(RemoteService context, RequestOptions2 adapterCreator, int clientVersion) throws RemoteException;
}
