/*
 * Client-side proxy that sends a RemoteService interface across a binder and reads back a boolean
 * answer.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import app.binder.RemoteService;
import strings.StringDecoder;

public final class RemoteCheckProxy extends RemoteBinderBase implements RemoteCheck {
    public RemoteCheckProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor("ScKit-b51eb8805b796fc0f4aea4e91fbd51c64379b55b5eb66c6e99a59d0c5ce0475daae4765c43d64ed23601f2088521cf0b97149f1193bc1ef998f32d148cf78ed3e33454131f2b180b4672bb58f72ee329c48502076f1f0d56971b69b902cebf70", "ScKit-5b974f0d2047af2c"), 0);
    }

    @Override
    public final boolean check(RemoteService service) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeStrongInterface(obtainRequestParcel, service);
        // Transaction code 2 must match the remote side's numbering, and this call waits for a
        // reply.
        Parcel transactForReply = transactForReply(2, obtainRequestParcel);
        // Any nonzero int in the reply means true. The reply parcel is recycled once the answer
        // has been read.
        boolean result = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return result;
    }
}
