package ads.tasks;

import android.os.Parcel;

import app.ads2.BinderBase;
import app.ads2.ParcelUtil;

/**
 * Binder stub through which the sign-in service answers a resolveAccount call: code 1 carries the
 * ResultHolder and is handed to onResolveAccountResult.
 */
public abstract class SignInServiceBase extends BinderBase {
    /** The interface token the service writes when it calls back. */
    public static final String DESCRIPTOR = SignInServiceBase.class.getName();

    public SignInServiceBase() {
        super(DESCRIPTOR);
    }

    /** Called with the service's answer to a resolveAccount call. */
    public abstract void onResolveAccountResult(ResultHolder result);

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        onResolveAccountResult(ParcelUtil.readParcelable(data, ResultHolder.CREATOR));
        reply.writeNoException();
        return true;
    }
}
