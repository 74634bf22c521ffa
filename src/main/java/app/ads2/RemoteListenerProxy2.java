package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import protection.runtime.support.internal.decoder.strings.StringDecoder;

/**
 * Binder proxy for the listener side (StubListener). onResult writes the callback as a parcelable and sends
 * transaction 1 as oneway.
 */
public final class RemoteListenerProxy2 extends RemoteBinderBase implements StubListener {

    public RemoteListenerProxy2(IBinder delegate) {
        super(delegate, StringDecoder.StringDecryptor("ScKit-bd0d9264fecb7086fe57ff31f3aa08cbd7689aee7644a5a1f0e20c6b23fba80026df97f288a469e39a7125934663df6de055e57b6a259b424f7d4c6797b6fd7d15b99a3da0d146ba7001d6472ff37cb9", "ScKit-48759d041268055d"), 0);
    }

    @Override
    public void onResult(ParcelableAccount callback) {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, callback);
        transactOneway(1, obtainAndWriteInterfaceToken);
    }
}
