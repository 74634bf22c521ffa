package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.RemoteService;

/**
 * Client side of a module factory in another process. It writes the interface token the remote
 * binder reports for itself, so the remote stub accepts the call. createModule is code 1: the
 * context binder, the options binder and the version go out, the created binder comes back.
 */
public final class ModuleFactoryProxy extends RemoteBinderBase implements IModuleFactory {
    public ModuleFactoryProxy(IBinder binder) {
        super(binder, descriptorOf(binder), 0);
    }

    /** The remote binder's own interface name, or null when it cannot be asked. */
    static String descriptorOf(IBinder binder) {
        try {
            return binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public IBinder createModule(RemoteService context, RequestOptions2 options, int clientVersion) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeStrongInterface(data, context);
        ParcelUtil.writeStrongInterface(data, options);
        data.writeInt(clientVersion);
        Parcel reply = transactForReply(1, data);
        IBinder module = reply.readStrongBinder();
        reply.recycle();
        return module;
    }
}
