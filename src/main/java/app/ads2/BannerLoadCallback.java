package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote callback of a banner load: the failure of the load arrives as a ParcelableAccount
 * (transaction 3; ServiceStub7 receives, OverlayProxy sends).
 */
public interface BannerLoadCallback extends IInterface {
    void sendAccount(ParcelableAccount account) throws RemoteException;
}
