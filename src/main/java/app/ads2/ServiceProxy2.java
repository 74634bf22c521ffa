/*
 * Client-side binder proxy that marshals a query-info request into a parcel and sends it with
 * transaction code 1 through transactOneway. The callback binder, the request parcelable and the
 * result listener are written in that order. The receiving side has to read them in the same
 * order.
 */
package app.ads2;

import app.binder.RemoteService;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class ServiceProxy2 extends RemoteBinderBase implements Listener3 {
    public ServiceProxy2(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor(
                "ScKit-0846c1232a70ebee8eec09b46596404d7581f6e5bb413eb263693abe8dfaced5184fc0fac9be68f0c26fecb657e68bb8480c6ca67cd38608ac088ed22785ab1e",
                "ScKit-6feb38cbc2c71078"), 0);
    }

    @Override
    public final void requestQueryInfo(RemoteService adCallbackRemote, AdRequestParcel adRequestParcel, ResultListener resultListener) {
        Parcel obtain = obtainRequestParcel();
        ParcelUtil.writeBinder(obtain, adCallbackRemote);
        ParcelUtil.writeParcelable(obtain, adRequestParcel);
        ParcelUtil.writeBinder(obtain, resultListener);
        transactOneway(1, obtain);
    }
}
