/*
 * Asks a certificate binder in another process for its bytes: getWrapper sends transaction 1 with
 * the request from obtainRequestParcel and turns the reply's strong binder into a RemoteService.
 */
package app.playservices.messages;

import android.os.IBinder;
import android.os.Parcel;

import app.ads2.RemoteBinderBase;
import app.binder.RemoteService;

/** Asks a certificate binder in another process for its wrapped bytes (call 1). */
public final class RemoteCertificateProxy extends RemoteBinderBase implements CertificateService {

    public RemoteCertificateProxy(IBinder binder) {
        super(binder);
    }

    @Override
    public RemoteService getWrapper() {
        Parcel reply = transactForResult(1, obtainRequestParcel());
        RemoteService wrapper = RemoteService.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read.
        reply.recycle();
        return wrapper;
    }
}
