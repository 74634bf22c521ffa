package app.ads2;

import android.os.Binder;

import app.errordialog.StatusResult;
import app.playservices.messages.BaseClient;

/**
 * When the owner's client fails to connect, drops the client and its service so a later connect
 * starts afresh, and wakes any threads waiting on owner.attachLock.
 */
public final class DisconnectListener implements BaseClient.ConnectionFailedListener {
    public final ServiceBinder owner;

    public DisconnectListener(ServiceBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onConnectionFailed(StatusResult result) {
        synchronized (this.owner.attachLock) {
            this.owner.connection = null;
            this.owner.service = null;
            this.owner.attachLock.notifyAll();
            Binder.flushPendingCommands();
        }
    }
}
