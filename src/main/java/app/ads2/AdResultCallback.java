package app.ads2;

import android.os.IInterface;

/** Remote interface of the SDK's AdResultCallback service; its stub and proxy carry each call across the binder. */
public interface AdResultCallback extends IInterface {
    void onShown() throws android.os.RemoteException;

    void onResult(int i) throws android.os.RemoteException;


}
