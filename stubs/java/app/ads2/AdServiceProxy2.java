package app.ads2;

import android.os.IBinder;

import app.binder.RemoteService;

/** Stands in for a part of the ads SDK that the project does not hold. */
// The remote ads service reached over its binder.
public class AdServiceProxy2 implements RemoteService {
    public final IBinder binder;

    public AdServiceProxy2(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
