/*
 * Forwards messages over a binder: a binder interface with code 1, an int code with code 2, and an
 * account parcelable with code 3. Each call writes into a fresh request parcel and reads no reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class RemoteListenerProxy extends RemoteBinderBase implements Router {
    public RemoteListenerProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor("ScKit-60520269d46ff4a47bfb08ff510b15e32ffca2577af82c72cb009ac5b01e67fcf91fc90a7a7ae5027dd34235b4432dddd50d0842ddd603895869e1be4d0c2fc22f37bae0ebf35aa6fd11f3a42b063785", "ScKit-c28629483d8a4ff4"), 0);
    }

    @Override
    public final void sendBinder(BinderInterface binderInterface) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeStrongInterface(obtainRequestParcel, binderInterface);
        // The transaction numbers here must match the remote side's numbering; swapping them would
        // deliver data to the wrong handler.
        transactOneway(1, obtainRequestParcel);
    }

    @Override
    public final void sendAccount(ParcelableAccount account) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeParcelable(obtainRequestParcel, account);
        transactOneway(3, obtainRequestParcel);
    }

    @Override
    public final void sendCode(int code) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(code);
        transactOneway(2, obtainRequestParcel);
    }
}
