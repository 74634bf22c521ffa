/*
 * Client-side binder proxy that packs two interface references into a request parcel and sends
 * them as transaction code 1 to the IBinder given to the constructor.
 */
package app.ads2;

import app.binder.RemoteService;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class RemoteCallbackProxy extends RemoteBinderBase implements ClientInterface {
    public RemoteCallbackProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor("ScKit-4928e77cc5cfd124960a9b58e05febf13af121483ed05dc1b2050fe19e7c2e751a0d86c31778a697cae8658e1eccbab445fe5c4ed61b69edab4be7c3d6119069537d13e66901840bdb2eaa2da403e30e83d295dc793d3ef7ac251c574ebd0e82", "ScKit-e11a0e4b00e8cb95"), 0);
    }

    @Override
    public final void dispatchCallback(ServiceInterface serviceInterface, RemoteService adCallbackRemote) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeInterface(obtainRequestParcel, serviceInterface);
        // The two interfaces are written in a fixed order, and the receiving side must read them
        // back in that same order because a Parcel carries no field names.
        ParcelUtil.writeInterface(obtainRequestParcel, adCallbackRemote);
        transactOneway(1, obtainRequestParcel);
    }
}
