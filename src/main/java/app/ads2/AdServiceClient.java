/*
 * Binds to a remote service through the BaseClient connection machinery and hands out a typed
 * proxy for it. The base class passes the received binder to createServiceInterface, and
 * getAdService casts whatever getService returns to RemoteProxy4, so that cast depends on
 * createServiceInterface having produced that type.
 */
package app.ads2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.playservices.messages.BaseClient;
import strings.StringDecoder;

public final class AdServiceClient extends BaseClient {
    public final RemoteProxy4 getAdService() throws android.os.DeadObjectException {
        return (RemoteProxy4) super.getService();
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface queryLocalInterface;
        if (iBinder == null) {
            queryLocalInterface = null;
        } else {
            // A local implementation of the descriptor is reused only when it is already a
            // RemoteProxy4. Any other non-null binder is wrapped in a new proxy, while a null
            // binder yields null.
            queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-92f5e951b1a4efa6be6b84e9d755ec079febd3b0ed5289efac06eca42ffec5be6d69073a6ac7913cedbe2551a1ce8a9b2eeb0a7cbfaa791864e5270e435f56069bff91d414c9d325b7fc818c15e4c965", "ScKit-afb5569cdefe490b"));
            queryLocalInterface = !(queryLocalInterface instanceof RemoteProxy4) ? new RemoteProxy4(iBinder) : (RemoteProxy4) queryLocalInterface;
        }
        return queryLocalInterface;
    }

    @Override
    public final String getStartServiceAction() {
        return StringDecoder.StringDecryptor("ScKit-92f5e951b1a4efa6be6b84e9d755ec079df974419307a012eafb8da6e59c3fd3ae5956ae4788b2f285a0c9aca1bc56a0", "ScKit-afb5569cdefe490b");
    }

    @Override
    public final String getServiceDescriptor() {
        // This is the same descriptor string that createServiceInterface queries the binder with.
        return StringDecoder.StringDecryptor("ScKit-92f5e951b1a4efa6be6b84e9d755ec079febd3b0ed5289efac06eca42ffec5be6d69073a6ac7913cedbe2551a1ce8a9b2eeb0a7cbfaa791864e5270e435f56069bff91d414c9d325b7fc818c15e4c965", "ScKit-afb5569cdefe490b");
    }

    public AdServiceClient(Context context, Looper looper, BaseClient.ConnectionCallbacks connectionCallbacks, BaseClient.ConnectionFailedListener connectionFailedListener) {
        // The context is unwrapped before it reaches the base class, and 166 and the callbacks are
        // passed through unchanged.
        super(ContextHelper.unwrapContext(context), looper, 166, connectionCallbacks, connectionFailedListener, null);
    }
}
