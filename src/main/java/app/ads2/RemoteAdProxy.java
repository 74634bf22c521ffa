/*
 * Client-side binder proxy that sends a RemoteService2 to the remote object as a one-way call.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class RemoteAdProxy extends RemoteBinderBase implements EventRecord2 {
    public RemoteAdProxy(IBinder ibinder) {
        super(ibinder, StringDecoder.decrypt("ScKit-27f7fda044866dd3f15f159bc976a98b102de5fbe3887b1610355576eb03847c1a0299b9c0a792b9b1e0ce24d97a57dcc769f5cfea3d47c3356fafe32efc67c7d9422b6654c3c60cb2d7d7dfc1553ac950f689a95ee0cbf8bc62b9cb526b4c57", "ScKit-76781c35d2793e5a"), 0);
    }

    @Override
    public final void writeRequest(RemoteService2 remoteservice2) {
        Parcel parcel = obtainRequestParcel();
        ParcelUtil.write(parcel, remoteservice2);
        transactOneway(1, parcel);
    }
}
