package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import app.binder.RemoteService;

/**
 * Binder stub of an RTB adapter creator (IRtbAdapterCreator), the side a loaded module implements;
 * code 1 reads the wrapped context RtbAdapterProxy writes and replies with the adapter's binder.
 * ModuleLoader3 reads version before it looks the creator up.
 */
public abstract class CreatorVersions extends BinderBase implements IRtbAdapterCreator {
    public static final int version = 0;

    public CreatorVersions() {
        super(IRtbAdapterCreator.class.getName());
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        if (code != 1) {
            return false;
        }
        IBinder adapter = createAdapterBinder(RemoteService.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        reply.writeStrongBinder(adapter);
        return true;
    }
}
