package app.ads2;

import android.os.IInterface;

import app.binder.RemoteService;

/** Remote interface of the SDK's RemoteCheck service; its stub and proxy carry each call across the binder. */
public interface RemoteCheck extends IInterface {
    boolean check(RemoteService service);
}
