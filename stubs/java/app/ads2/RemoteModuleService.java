package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.RemoteService;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class RemoteModuleService extends RemoteBinderBase {
    public RemoteModuleService(IBinder binder) {
        super(binder);
    }

    public void initialize(RemoteService context, String domain, String flags) throws RemoteException {
    }

    public Parcel obtainParcel() {
        return obtainRequestParcel();
    }

    public void call(int code, Parcel data) {
        transactOneway(code, data);
    }
}
