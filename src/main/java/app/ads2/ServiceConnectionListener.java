/*
 * Both callbacks hold owner.attachLock while changing owner.service, so a waiting thread never
 * sees a half-applied update before it is woken.
 */
package app.ads2;

import android.os.Bundle;
import android.os.DeadObjectException;

import app.playservices.messages.BaseClient;
import strings.protect.codec.text.runtime.decoder.StringDecoder;
import app.task.SafeLogger;

/**
 * Updates the owner's service reference on connection changes and wakes any threads waiting on
 * owner.attachLock.
 */
public final class ServiceConnectionListener implements BaseClient.ConnectionCallbacks {

    public final ServiceBinder owner;

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (this.owner.attachLock) {
            try {
                // If owner.connection is null, service keeps its previous value, but waiters are
                // still woken below.
                if (this.owner.connection != null) {
                     this.owner.service = this.owner.connection.getRemoteService();
                }
            } catch (DeadObjectException e) {
                // If the remote process is dead during the lookup, the error is logged and the
                // owner is unbound, and service is not assigned.
                SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-c503dab5411ed97c9ae92beb85dc0ae7adff1f168905257371587877e80f4073cac1f793af5f59778c8ee5179a96ce75",
                        "ScKit-98d4b540c0f207f1"), e);
                ServiceBinder.unbind(this.owner);
            }
            // notifyAll runs on every path, so no waiter stays asleep after a connection callback,
            // whether the lookup succeeded or not.
            this.owner.attachLock.notifyAll();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        synchronized (this.owner.attachLock) {
            // After a suspension, waiters see no service until a later onConnected sets it again.
            this.owner.service = null;
            this.owner.attachLock.notifyAll();
        }
    }

    public ServiceConnectionListener(ServiceBinder owner) {
        this.owner = owner;
    }
}
