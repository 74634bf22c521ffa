package app.task;

import android.os.IInterface;

/**
 * Remote interface between RemoteFlagProxy (sends) and RemoteStubBase (receives): code 1 hands
 * over a wrapped object with two strings and answers a flag, code 2 hands over a wrapped object.
 */
public interface RemoteService extends IInterface {
    boolean sendStringPair(app.binder.RemoteService svc, String param, String callbackUrl) throws android.os.RemoteException;

    void sendRequest(app.binder.RemoteService svc) throws android.os.RemoteException;
}
