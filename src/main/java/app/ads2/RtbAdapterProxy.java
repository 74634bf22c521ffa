/*
 * Client-side binder proxy that asks a remote service to create an adapter binder: it writes the
 * caller's service binder into a request parcel, passes that parcel to transactForReply with code
 * 1, and returns the binder read back from the reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import app.binder.RemoteService;

import strings.StringDecoder;

public final class RtbAdapterProxy extends RemoteBinderBase implements IRtbAdapterCreator {
    public RtbAdapterProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor("ScKit-bc71198e134cbcc6e1417dffd0e3b261de3db2d77bc24799a8d228b022ee14ecd762b7b17a747d2c67067792e539a63549d955c8c3512825a3cec2955d9b373698e86a209d3d2972a1dfad2b8fa744c0", "ScKit-ee11bbe40fd53ed3"), 0);
    }

    @Override // app.ads2.IRtbAdapterCreator
    public final IBinder createAdapterBinder(RemoteService remoteService) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeBinder(obtainRequestParcel, remoteService);
        Parcel parcelTransactForReply = transactForReply(1, obtainRequestParcel);
        IBinder strongBinder = parcelTransactForReply.readStrongBinder();
        // The reply parcel is recycled only after the binder has been read out of it, because a
        // recycled parcel must not be read again.
        parcelTransactForReply.recycle();
        return strongBinder;
    }
}
