package ads.tasks;

import android.os.IBinder;
import android.os.Parcel;

import app.ads2.ParcelUtil;
import app.ads2.RemoteBinderBase;

/**
 * Client side of the sign-in service in another process: resolveAccount is code 1, with the
 * request as a parcelable followed by the callbacks binder.
 */
public final class SignInServiceProxy extends RemoteBinderBase implements SignInService {
    public SignInServiceProxy(IBinder binder) {
        super(binder, DESCRIPTOR, 0);
    }

    @Override
    public void resolveAccount(ResolveRequest request, SignInServiceBase callbacks) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeParcelable(data, request);
        ParcelUtil.writeStrongInterface(data, callbacks);
        transactForReply(1, data).recycle();
    }
}
