/*
 * Client-side binder proxy that packs a callback interface and a string into a parcel and sends it
 * to a remote service as transaction code 1.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class RemoteSensorProxy extends RemoteBinderBase implements SensorService {
    public RemoteSensorProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor("ScKit-db76ce3c09141ac53fd043bbca13d86a61c6bbd63f3234752d604d498ffb3b099f9c56c862229a28ce5c2607775ae1e339314e8d313d5a367bf6fb02a0b92672a2c2de4ba2d36d7a1e2f7c97334eb971", "ScKit-10c3533f16f0acfa"), 0);
    }

    @Override
    public final void submitRequest(RemoteInterface2 remoteInterface, String str) {
        Parcel parcel = obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, remoteInterface);
        parcel.writeString(str);
        // The interface is written before the string, so the receiving side has to read them in
        // that same order.
        transactOneway(1, parcel);
    }
}
