package app.ads2;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Remote interface of the SDK's LoadListener service; its stub and proxy carry each call across the binder. */
public interface LoadListener extends IInterface, AdEventCallback, AdMetadataListener {
    /** As the request queue's first listener and the overlay proxy's ad listener, it takes no action. */
    @Override
    default void onEvent() {
    }

    @Override
    default void onAdMetadataChanged() {
    }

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

    /** Told that a load failed with the error; a listener that reports strings takes no action. */
    default void onError(ParcelableAccount error) {
    }
}
