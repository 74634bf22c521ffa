/*
 * Client-side binder proxy that sends key and value string events to a remote service as one-way
 * calls. It passes a fixed interface descriptor to the base class.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class RemoteEventServiceProxy extends RemoteBinderBase implements Clock2 {

    @Override
    public final void sendEvent(String key, String value) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(key);
        obtainRequestParcel.writeString(value);
        // One-way, so the caller does not wait for the remote side. Transaction code 1 and the
        // write order, key then value, must match what the service reads.
        transactOneway(1, obtainRequestParcel);
    }

    public RemoteEventServiceProxy(IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-073cd852c088f563d6bc320b327d5dcf1dc7a83ac08a601c224d80369d532f2f680995c6d55e15d75ea9ef96641b36b79e772ce8c1f2076a0af17f0048041ffa", "ScKit-ede51e313d772551"), 0);
    }
}
