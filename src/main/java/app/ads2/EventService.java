package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote callback of a full-screen load: the failure arrives as a ParcelableAccount
 * (transaction 4; ServiceStub2 receives, EventServiceProxy sends).
 */
public interface EventService extends IInterface {
    void sendEvent(ParcelableAccount account) throws RemoteException;
}
