/*
 * A client-side binder proxy that sends calls through the Parcel transaction helpers of
 * RemoteBinderBase, under the interface descriptor given to the superclass. Only setCallback and
 * getCallback exchange parcels: one sends a listener binder, and the other reads one back and
 * turns it into a ServiceListener.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import strings.StringDecoder;

public final class CallbackProxy extends RemoteBinderBase implements AdInfo {
    public CallbackProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor("ScKit-95c378fc28bef4bc85de9b4f243a75904db59040441d5297e8e76c996e2f4ca026c2af8a3e8e49243f78f2dcbe7ddb25933ce537a725c22dcf236ae27780aae3", "ScKit-1e19841ac1f71ed0"), 0);
    }

    @Override
    public final float getCurrentTime() {
        throw null;
    }

    @Override
    public final float getDuration() {
        throw null;
    }

    @Override
    public final float getVolume() {
        throw null;
    }

    @Override
    public final void setCallback(ServiceListener callback) {
        // The listener is written as a strong binder and sent with transaction code 8 through
        // transactOneway. No reply parcel is read.
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeStrongInterface(obtainRequestParcel, callback);
        transactOneway(8, obtainRequestParcel);
    }

    @Override
    public final ServiceListener getCallback() {
        ServiceListener serviceListener;
        // Transaction code 11 returns a reply parcel whose first value is the listener's binder,
        // or null if none is set.
        Parcel transactForReply = transactForReply(11, obtainRequestParcel());
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        if (readStrongBinder == null) {
            serviceListener = null;
        } else {
            // When the binder belongs to this process, queryLocalInterface returns the local
            // ServiceListener, which is used directly. A remote binder is wrapped in a
            // RemotePlayerProxy instead.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-95c378fc28bef4bc85de9b4f243a75904db59040441d5297e8e76c996e2f4ca026c2af8a3e8e49243f78f2dcbe7ddb25b3498beeaec97fa27951e66bc8c426b0bde96259e60f601be206f9032104fc72", "ScKit-1e19841ac1f71ed0"));
            if (queryLocalInterface instanceof ServiceListener) {
                serviceListener = (ServiceListener) queryLocalInterface;
            } else {
                serviceListener = new RemotePlayerProxy(readStrongBinder);
            }
        }
        // The reply is recycled on every path, and only after the binder has been read from it.
        transactForReply.recycle();
        return serviceListener;
    }
}
