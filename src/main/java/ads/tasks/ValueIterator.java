package ads.tasks;

import android.os.RemoteException;

/** The remote call of an API method: runs it on the connected client and completes source. */
public interface ValueIterator<A, T> {

    void accept(A client, T source) throws RemoteException;
}
