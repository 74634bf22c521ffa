package app.ads2;

import android.os.RemoteException;

/** A remote source that can report its name; the call may fail across the process boundary. */
public interface NamedSource {
    String getName() throws RemoteException;
}
