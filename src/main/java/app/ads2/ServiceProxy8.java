/*
 * Acts as the caller side of a Binder interface. Each method writes one string argument into a
 * request parcel, sends it through the base class with its own transaction code (1 to 4), reads
 * the reply and recycles it. Two methods decode a boolean from an int. The other two turn a
 * returned binder into a typed interface, using a same-process object when one exists and a new
 * proxy otherwise.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import protection.kit.runtime.security.crypto.strings.StringDecoder;

public final class ServiceProxy8 extends RemoteBinderBase implements RequestOptions2 {
    public ServiceProxy8(final IBinder iBinder) {
        // The transaction codes used below must match the ones the remote side assigns for the
        // interface named by this decoded descriptor.
        super(iBinder, StringDecoder.StringDecryptor("ScKit-b4b1dd96566eed3057c92b7e54d935f1b57f3dc4b1e60c751bdc4a4cb5ae20de275dd6bdc127931ad859c727db1276b6cc3d858269983da5f18f773dfcad8e86d6375aa4455c40c6d1d66e2f7ffa1c43", "ScKit-07e7bd09fc911402"), 0);
    }
    
    @Override
    public final boolean isSupported(final String s) {
        final Parcel data = this.obtainRequestParcel();
        data.writeString(s);
        // Transaction code 2. Any non-zero int in the reply reads as true, so only 0 means false.
        final Parcel reply = this.transactForReply(2, data);
        // Reading the shared class loader makes sure its holder class is initialised.
        final ClassLoader loader = ParcelUtil.classLoader;
        final boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
    
    @Override
    public final RemoteController getController(final String s) {
        final Parcel data = this.obtainRequestParcel();
        data.writeString(s);
        final Parcel reply = this.transactForReply(1, data);
        final IBinder strongBinder = reply.readStrongBinder();
        RemoteController controller = null;
        // A null binder in the reply gives a null controller, so callers must handle null.
        if (strongBinder == null) {
            controller = null;
        }
        else {
            // queryLocalInterface returns the object itself when the service lives in this
            // process. Otherwise the binder is wrapped in a RemoteControllerProxy, so calls go
            // through transactions.
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-b4b1dd96566eed3057c92b7e54d935f1b57f3dc4b1e60c751bdc4a4cb5ae20de275dd6bdc127931ad859c727db1276b683191db673741b00d96a82d3c4c856ae1375bf1305b6c49f90deb7fedd0bec84", "ScKit-07e7bd09fc911402"));
            if (queryLocalInterface instanceof RemoteController) {
                controller = (RemoteController)queryLocalInterface;
            }
            else {
                controller = new RemoteControllerProxy(strongBinder);
            }
        }
        reply.recycle();
        return controller;
    }
    
    @Override
    public final ServiceApi getSession(final String s) {
        final Parcel data = this.obtainRequestParcel();
        data.writeString(s);
        final Parcel reply = this.transactForReply(3, data);
        final IBinder strongBinder = reply.readStrongBinder();
        // Reading the stub's static field makes sure the stub class is initialised.
        final int stubId = ServiceStub3.DEFAULT_FLAG;
        ServiceApi remoteAdLoaderProxy = null;
        if (strongBinder == null) {
            remoteAdLoaderProxy = null;
        }
        else {
            // Same lookup as getController, but with a different decoded descriptor and
            // RemoteAdLoaderProxy as the cross-process wrapper.
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-45c799bf9df1b359695f839ceda09aaaffd647b541d0e29e56310df5a1e64408c46e407cfbef7894a6d4494c0d440cd6a82388cd0fa8069b6af481eb52ffdf3d02c633ed5810da662a38e2fc279de680", "ScKit-eb58ba5d4cdeee24"));
            if (queryLocalInterface instanceof ServiceApi) {
                remoteAdLoaderProxy = (ServiceApi)queryLocalInterface;
            }
            else {
                remoteAdLoaderProxy = new RemoteAdLoaderProxy(strongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it, and it is not touched
        // afterwards.
        reply.recycle();
        return remoteAdLoaderProxy;
    }
    
    @Override
    public final boolean isAvailable(final String s) {
        final Parcel data = this.obtainRequestParcel();
        data.writeString(s);
        // Transaction code 4 reads its result the same way as isSupported: non-zero means true.
        final Parcel reply = this.transactForReply(4, data);
        final ClassLoader loader = ParcelUtil.classLoader;
        final boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
