package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote listener of an ad click that waits for confirmation: the click's value is delivered to it
 * as a string (ResultCallback2). The ad's click listener holds it.
 */
public interface RemoteCallback extends IInterface {
    void deliver(String value) throws RemoteException;

    /** Told that the click it waits for was made, when the click carries no value. */
    void notifyClick() throws RemoteException;
}
