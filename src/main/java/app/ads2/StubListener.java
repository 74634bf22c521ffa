package app.ads2;

import android.os.RemoteException;

/** Receives the one ParcelableAccount (an ad error, or null for success) an EventStub call carries. */
public interface StubListener {
    void onResult(ParcelableAccount account) throws RemoteException;
}
