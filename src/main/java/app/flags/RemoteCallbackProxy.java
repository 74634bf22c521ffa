/*
 * Client-side wrapper over an IBinder that forwards a Bundle to the remote side. The constructor
 * hands the binder, a StringDecryptor interface string and the value 3 to RemoteBinderBase.
 * sendBundle fills a request parcel from the base class and transacts it with code 1.
 */
package app.flags;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.ads2.RemoteBinderBase;
import strings.StringDecoder;

public final class RemoteCallbackProxy extends RemoteBinderBase implements KitResultListener {
    public RemoteCallbackProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor("ScKit-459b19239ed0c20bc859045d41764b458aace0e4084035bf8f1bab9bee6abd398d1faf05061f5cb679ff5935d6fe7ceec4806928d0a522aa7390293c07c527a2", "ScKit-ac5517bc166de396"), 3);
    }

    @Override
    public final void sendBundle(Bundle bundle) {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeBundle(parcel, bundle);
        // The bundle has to be written before this call because the parcel is what gets
        // transmitted; nothing is read back here.
        transactOnewayAlt(1, parcel);
    }
}
