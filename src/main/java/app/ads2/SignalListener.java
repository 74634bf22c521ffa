package app.ads2;

import android.os.RemoteException;

/** Signal listener: the calls CallbackRelay and AdViewTracker make on it. */
public interface SignalListener {
    default void onSignal(ExperimentInfo signal) {
    }

    /**
     * A signal that carries no data, sent when the owner stops or flushes (AdSession, CallbackRelay).
     * It may cross to a remote listener, hence the RemoteException.
     */
    default void onSignal() throws RemoteException {
    }
}
