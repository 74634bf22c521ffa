/*
 * Sends listener callbacks across a binder as one-way transactions numbered 1 to 8, one number per
 * callback. Each method gets a fresh request parcel from RemoteBinderBase, writes its argument if
 * the callback has one, and sends it with that callback's number. Callers neither receive a reply
 * nor handle one.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class RemoteServiceProxy3 extends RemoteBinderBase implements ListenerHandle {
    public RemoteServiceProxy3(IBinder binder) {
        super(binder,
                StringDecoder.decrypt("ScKit-727cc295fb4a844d3c178b76dbd34ac1109147f23dec1f4780600a7a4f53ea153c6983c4eb281b6ffb43248d1b5140fe8f207e310543077551abcb05b649fc54",
                "ScKit-f99a09af8fd93a17"), 0);
    }

    @Override
    public final void onFirstEvent() {
        // The transaction numbers must match what the receiving side expects; transaction 1 sends
        // only what obtainRequestParcel already put in the parcel.
        Parcel parcel = obtainRequestParcel();
        transactOneway(1, parcel);
    }

    @Override
    public final void onCodeEvent(int code) {
        Parcel parcel = obtainRequestParcel();
        // The int code is the only data written for transaction 2.
        parcel.writeInt(code);
        transactOneway(2, parcel);
    }

    @Override
    public final void onThirdEvent() {
        Parcel parcel = obtainRequestParcel();
        transactOneway(3, parcel);
    }

    @Override
    public final void onFourthEvent() {
        Parcel parcel = obtainRequestParcel();
        transactOneway(4, parcel);
    }

    @Override
    public final void onFifthEvent() {
        Parcel parcel = obtainRequestParcel();
        transactOneway(5, parcel);
    }

    @Override
    public final void onSixthEvent() {
        Parcel parcel = obtainRequestParcel();
        transactOneway(6, parcel);
    }

    @Override
    public final void onSeventhEvent() {
        Parcel parcel = obtainRequestParcel();
        transactOneway(7, parcel);
    }

    @Override
    public final void onDetailsEvent(ParcelableAccount details) {
        Parcel parcel = obtainRequestParcel();
        // Transaction 8 is the only one that carries an object, written through ParcelUtil before
        // sending.
        ParcelUtil.writeParcelable(parcel, details);
        transactOneway(8, parcel);
    }
}
