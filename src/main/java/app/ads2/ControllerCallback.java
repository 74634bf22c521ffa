package app.ads2;

import android.os.RemoteException;

/**
 * Controller callback: the remote listener a rewarded load reports to (ServiceProxy9 is its
 * proxy). CallbackRelay's onPaused is the listener's no-argument call.
 */
public interface ControllerCallback extends RemoteListener {
    default void onPaused() throws RemoteException {
        notifyRemote();
    }
}
