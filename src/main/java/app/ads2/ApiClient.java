package app.ads2;

import android.os.IInterface;

/** Remote interface of the SDK's ApiClient service; its stub and proxy carry each call across the binder. */
public interface ApiClient extends IInterface {
    void notifyReady();
}
