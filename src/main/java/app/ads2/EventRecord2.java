package app.ads2;

import android.os.IInterface;

/**
 * Remote interface that takes a RemoteService2 request; RemoteAdProxy sends it one-way as
 * transaction 1, RegistrationStub is the receiving side.
 */
public interface EventRecord2 extends IInterface {
    void writeRequest(RemoteService2 request);
}
