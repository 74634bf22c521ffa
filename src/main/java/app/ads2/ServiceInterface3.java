package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a rewarded ad's callback (ServiceStub6 receives): the ad opened, failed to
 * show (as a code or an error parcel), closed, failed, earned its reward, and was cancelled.
 */
public interface ServiceInterface3 extends IInterface {
    void onBegin() throws RemoteException;

    void onProgress(int errorCode) throws RemoteException;

    void onUpdate(ParcelableAccount error) throws RemoteException;

    void onEnd() throws RemoteException;

    void onFail() throws RemoteException;

    void onResult(Info reward) throws RemoteException;

    void onCancel() throws RemoteException;

    /** Told of a value the service hands back; the remote interface takes none. */
    default void onValue(ValueStub value) {
    }

    /** Lifecycle calls a relay passes on to the callback; the remote interface takes none of them. */
    default void notifyRefresh() throws RemoteException {
    }

    default void notifyRefreshComplete() throws RemoteException {
    }

    default void notifyDestroy() throws RemoteException {
    }

    default void notifyStop() throws RemoteException {
    }
}
