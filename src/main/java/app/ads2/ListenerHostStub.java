package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.RemoteService;

/**
 * Binder stub of a module's listener host (ListenerHost), the side a loaded module implements;
 * code 2 reads the context, the adapter creator and the client version ListenerHostProxy writes
 * and replies with the listener. RemoteCreator reads version before it looks the host up.
 */
public abstract class ListenerHostStub extends BinderBase implements ListenerHost {
    public static final int version = 0;

    public ListenerHostStub() {
        super(ListenerHost.class.getName());
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            return false;
        }
        RemoteService context = RemoteService.Stub.asInterface(data.readStrongBinder());
        RequestOptions2 adapterCreator = RemoteServiceStub2.asInterface(data.readStrongBinder());
        int clientVersion = data.readInt();
        Listener3 listener = registerListener(context, adapterCreator, clientVersion);
        reply.writeNoException();
        ParcelUtil.writeStrongInterface(reply, listener);
        return true;
    }
}
