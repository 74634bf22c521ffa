package app.ads2;

import android.os.RemoteException;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class RemoteSession implements nativead.NativeEventSource {
    public Service service;

    /** The remote side of the session. */
    public interface Service {
        String fetchToken() throws RemoteException;
    }
}
