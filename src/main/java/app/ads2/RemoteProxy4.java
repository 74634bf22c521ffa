package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import strings.kit.runtime.core.crypto.decoder.StringDecoder;

/**
 * Client side of the ad request service: each call sends a request (or a path) with the binder of
 * the callback that receives the answer, and waits for the service to take it.
 */
public final class RemoteProxy4 extends RemoteBinderBase {
    public RemoteProxy4(IBinder iBinder) {
        // Wraps the given binder under a fixed descriptor. The trailing 0 is passed to
        // RemoteBinderBase as is.
        super(iBinder, StringDecoder.StringDecryptor("ScKit-31e4f193780fde6a848ca90bdd7eca4c350af36907f1ba1cb294a02bf7dec4f3df3cc17c6a7ea2c8c79b9060e2499d14650ff8e41594db3e557a769bbc55f495e6a88f98a639e0c8cee15bfc78e9b38f", "ScKit-4e7f5da3130a0232"), 0);
    }

    private void send(int code, Metadata request, ResultCallback4 callback) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.writeParcelable(data, request);
        ParcelUtil.writeStrongInterface(data, callback);
        transactForReply(code, data).recycle();
    }

    /** Code 1. */
    public final void submit(Metadata request, ResultCallback4 callback) throws RemoteException {
        send(1, request, callback);
    }

    /** Code 2. */
    public final void sendRequest(Metadata request, ResultCallback4 callback) throws RemoteException {
        send(2, request, callback);
    }

    /** Code 3. */
    public final void request(Metadata request, ResultCallback4 callback) throws RemoteException {
        send(3, request, callback);
    }

    /** Code 4: a request given by its path. */
    public final void sendPathRequest(String path, ResultCallback4 callback) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeString(path);
        ParcelUtil.writeStrongInterface(data, callback);
        transactForReply(4, data).recycle();
    }
}
