package adidservice;

import android.os.IInterface;
import android.os.RemoteException;

/** The advertising-id service as the client sees it across the binder. */
public interface AdIdInterface extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTracking(boolean defaultValue) throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;
}
