package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stub that handles a single call code carrying one ParcelableAccount.
 */
public abstract class EventStub extends BinderBase implements StubListener {
    public EventStub() {
        super(strings.StringDecoder.StringDecryptor("ScKit-782bc8680b5f71f83bf6642064e688c854428fa1fe5493f9191bc1c35a2531cbc2ae05ec09a6cc1b01b640cbbe63ee2050d399d7c0c22e4bf98d7a9c69054b93e3a6889934b97be3e48fdf622ed0472d", "ScKit-f7dd39edfdb86f0b"));
    }

    // Only call code 1 is handled; anything else is left to the caller.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false without reading data or writing a reply.
        if(code != 1) return false;
        onResult(ParcelUtil.readParcelable(data, ParcelableAccount.CREATOR));
        // The reply is written only after onResult returns normally.
        reply.writeNoException();
        return true;
    }
}
