package app.ads2;

import android.os.IInterface;

/**
 * Remote app-event listener. Its stub names the one call onAppEvent and its proxy sendEvent; each
 * spelling reaches the other.
 */
public interface Clock2 extends IInterface {
    default void onAppEvent(String name, String data) {
        sendEvent(name, data);
    }

    default void sendEvent(String name, String data) {
        onAppEvent(name, data);
    }
}
