package app.ads2;

import android.os.IInterface;

/** Remote interface of the SDK's CallbackListener service; its stub and proxy carry each call across the binder. */
public interface CallbackListener extends IInterface {
    void sendCallback(PanelInterface callback);

    /** Told of an update's result; the remote listener takes none. */
    default void notifyResult(UpdateEvent event) {
    }

    /** Told of the renderer a load expects; the remote listener takes none. */
    default void deliver(Object binding) {
    }
}
