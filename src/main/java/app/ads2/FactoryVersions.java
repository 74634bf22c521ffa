package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.RemoteService;

/**
 * Binder stub of a module factory (IModuleFactory), the side a loaded module implements; code 1
 * reads what ModuleFactoryProxy writes and replies with the created module's binder. ModuleLoader3
 * reads version before it looks the factory up.
 */
public abstract class FactoryVersions extends BinderBase implements IModuleFactory {
    public static final int version = 0;

    public FactoryVersions() {
        super(IModuleFactory.class.getName());
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        RemoteService context = RemoteService.Stub.asInterface(data.readStrongBinder());
        RequestOptions2 options = RemoteServiceStub2.asInterface(data.readStrongBinder());
        int clientVersion = data.readInt();
        IBinder module = createModule(context, options, clientVersion);
        reply.writeNoException();
        reply.writeStrongBinder(module);
        return true;
    }
}
