package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote listener of one signal request (SignalService.handleRequest, answered through
 * BridgeCallback): gets the signal, its JSON and the extras, or a failure message.
 */
public interface SignalResultListener extends IInterface {
    void onSuccess(String signal, String json, Bundle extras) throws RemoteException;

    void onFailure(String message) throws RemoteException;
}
