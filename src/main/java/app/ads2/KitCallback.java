package app.ads2;

import android.os.IInterface;

/** Remote interface of the SDK's KitCallback service; its stub and proxy carry each call across the binder. */
public interface KitCallback extends IInterface {
    void onError(String errorMessage) throws android.os.RemoteException;

}
