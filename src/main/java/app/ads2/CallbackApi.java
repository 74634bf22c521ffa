package app.ads2;

import android.os.IInterface;

/**
 * Binder interface an ad loader builder is given (its code 3): handed the callback to register
 * (code 1, one-way). RemoteCallbackProxy2 sends.
 */
public interface CallbackApi extends IInterface {
    void registerCallback(ServiceCallback callback);
}
