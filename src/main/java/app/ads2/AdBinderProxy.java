/*
 * Sends an ad request across a binder to a remote service and returns the binder that service
 * replies with. The constructor hands the target binder, an interface descriptor and 0 to the base
 * class, and requestAdBinder marshals its arguments into a request parcel and issues transaction
 * code 2.
 */
package app.ads2;

import app.binder.RemoteService;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class AdBinderProxy extends RemoteBinderBase {
    public AdBinderProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor("ScKit-2f1c804a3a7b808fa205d8fdb4410cf223b42866da84183ca6b717cc201a52d1c3c54f4d2be291b8e2e524fea0ee27c314938e08e37233289bd68d9c04ad5514", "ScKit-b6415983c91a56cc"), 0);
    }

    public final IBinder requestAdBinder(RemoteService adCallbackRemote, AdSize adSize, String str, RequestOptions2 adRequestOptions, int i, int i2) throws android.os.RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The remote side reads in write order: callback binder, size, string, options binder, the
        // fixed int 213806000, then i2.
        ParcelUtil.writeBinder(obtainRequestParcel, adCallbackRemote);
        ParcelUtil.writeParcelable(obtainRequestParcel, adSize);
        obtainRequestParcel.writeString(str);
        ParcelUtil.writeBinder(obtainRequestParcel, adRequestOptions);
        obtainRequestParcel.writeInt(213806000);
        obtainRequestParcel.writeInt(i2);
        Parcel transactForReply = transactForReply(2, obtainRequestParcel);
        // The binder must be read before recycle, because the reply parcel cannot be used after it
        // is recycled.
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        transactForReply.recycle();
        return readStrongBinder;
    }
}
