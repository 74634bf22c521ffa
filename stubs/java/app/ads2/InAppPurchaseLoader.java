package app.ads2;

import android.os.IBinder;

import app.binder.RemoteLoader;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class InAppPurchaseLoader extends RemoteLoader {
    /** The class it loads is named by the ads service, which is not held, so none is named. */
    public InAppPurchaseLoader() {
        super(null);
    }

    @Override
    public final Object create(IBinder binder) {
        return null;
    }
}
