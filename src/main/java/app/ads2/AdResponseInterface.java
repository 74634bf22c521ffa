package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Remote view of an ad response: transaction 1 gives the ad unit id, 2 the request id and 3 the
 * per-adapter items (AdResponse2 answers, AdInfoProxy asks).
 */
public interface AdResponseInterface extends IInterface {
    String getAdUnitId() throws RemoteException;

    String getRequestId() throws RemoteException;

    List<AdItem> getItems() throws RemoteException;
}
