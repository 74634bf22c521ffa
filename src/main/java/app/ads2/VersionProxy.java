/*
 * Client proxy over a remote binder that answers two queries: code 2 returns an int read from the
 * reply, and code 1 returns a string.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class VersionProxy extends RemoteBinderBase implements Info {
    @Override // app.ads2.Info
    public final int getVersion() {
        // The reply is read before it is recycled, because recycling hands the parcel back to the
        // pool for reuse.
        Parcel parcel = transactForReply(2, obtainRequestParcel());
        int value = parcel.readInt();
        parcel.recycle();
        return value;
    }

    @Override // app.ads2.Info
    public final String getName() {
        Parcel parcel = transactForReply(1, obtainRequestParcel());
        String value = parcel.readString();
        parcel.recycle();
        return value;
    }

    public VersionProxy(IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-136802886c5c99c95fa49f579a8de46c582c5348171d9299e69f3b7467fb38b8d4a0af76e0c46bc4b191253fc998477dc9b332161b32c52bd4ea67b7b0f4d986", "ScKit-5fa4acd365838a4d"), 0);
    }
}
