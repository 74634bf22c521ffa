package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Remote receiver of the mediation adapters' start-up statuses. */
public interface StatusCallback extends IInterface {
    void onStatuses(List<InitStatus> statuses) throws RemoteException;
}
