package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote callback of a native load: the failure of the load arrives as a ParcelableAccount
 * (transaction 3; CallbackStub receives, NativeLoadCallbackProxy sends).
 */
public interface NativeLoadCallback extends IInterface {
    void onResult(ParcelableAccount error) throws RemoteException;
}
