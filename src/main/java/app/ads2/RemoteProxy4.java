package app.ads2;

import android.os.IBinder;

import strings.kit.runtime.core.crypto.decoder.StringDecoder;

public final class RemoteProxy4 extends RemoteBinderBase {
    public RemoteProxy4(IBinder iBinder) {
        // Wraps the given binder under a fixed descriptor. The trailing 0 is passed to
        // RemoteBinderBase as is.
        super(iBinder, StringDecoder.StringDecryptor("ScKit-31e4f193780fde6a848ca90bdd7eca4c350af36907f1ba1cb294a02bf7dec4f3df3cc17c6a7ea2c8c79b9060e2499d14650ff8e41594db3e557a769bbc55f495e6a88f98a639e0c8cee15bfc78e9b38f", "ScKit-4e7f5da3130a0232"), 0);
    }

    /**
     * Asks the service for the client's file, answered through the callback. The service's
     * transaction for this call is not held, so nothing is sent.
     */
    public final void submit(Metadata client, ResultCallback4 callback) throws android.os.RemoteException {
    }

    /** Asks the service to send the client's request; its transaction is not held. */
    public final void sendRequest(Metadata client, ResultCallback4 callback) throws android.os.RemoteException {
    }

    /** Asks the service for the file at the path; its transaction is not held. */
    public final void sendPathRequest(String path, ResultCallback4 callback) throws android.os.RemoteException {
    }

    /** Requests the client's data from the service; its transaction is not held. */
    public final void request(Metadata client, ResultCallback4 callback) throws android.os.RemoteException {
    }
}
