/*
 * Forwards a callback object to a remote binder: sendCallback packs it into a request parcel as a
 * parcelable and passes it to transactOneway with code 1. The constructor hands the base class the
 * binder, a decoded string and 0.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class CallbackProxy2 extends RemoteBinderBase implements CallbackListener {
    public CallbackProxy2(IBinder remote) {
        super(remote, StringDecoder.StringDecryptor("ScKit-c3ddc160d88686cac0fb29b1b2a7e8950feced8af789654f30f9158de0651c9ba6cf15d639156cfdd941b4816b0348e7f334d854e14b6d857cc8373cc2b9276e5114e72da618821026702f4e08e26f496e1e39a96534b9c09739488eb1c28bec", "ScKit-1a5362aa557c93b2"), 0);
    }

    @Override
    public final void sendCallback(PanelInterface callback) {
        Parcel request = obtainRequestParcel();
        ParcelUtil.writeParcelable(request, callback);
        transactOneway(1, request);
    }
}
