package app.ads2;

import android.os.IInterface;

/** Remote interface of the SDK's MessageListener service; its stub and proxy carry each call across the binder. */
public interface MessageListener extends IInterface {
    void sendMessage(String payload);
}
