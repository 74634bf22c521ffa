package app.ads2;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Remote interface of the SDK's LoadListener service; its stub and proxy carry each call across the binder. */
public interface LoadListener extends IInterface {
    void sendString(String value);

    void sendUris(List<Uri> list);

    /** BridgeCallback's name for sending the loaded URIs. */
    default void onLoaded(List<Uri> uris) throws RemoteException {
        sendUris(uris);
    }

    /** BridgeCallback's name for sending a failure message as the string. */
    default void onFailure(String message) throws RemoteException {
        sendString(message);
    }
}
