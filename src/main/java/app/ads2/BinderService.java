package app.ads2;

import android.os.IInterface;

import app.binder.RemoteService;

/** Remote service that tells whether it is enabled and hands out its RemoteService. */
public interface BinderService extends IInterface {
    boolean isEnabled();

    RemoteService getService();
}
