package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Listener on the far side of a binder: a bare notification (code 1), a level (code 2) and a
 * callback registration (code 3), all one-way.
 */
public interface RemoteListener extends IInterface {
    void notifyRemote() throws RemoteException;

    void setLevel(int level);

    void registerCallback(ParcelableAccount callback);
}
