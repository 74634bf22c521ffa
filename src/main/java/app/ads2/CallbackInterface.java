package app.ads2;

import android.os.IInterface;

/** Remote interface of the SDK's CallbackInterface service; its stub and proxy carry each call across the binder. */
public interface CallbackInterface extends IInterface {
    void invoke();
}
