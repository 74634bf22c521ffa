/*
 * Links the app to a measurement service and relays each connection outcome to the shared
 * ServiceConnectionOwner. There are two routes in: a plain Android service binding through
 * onServiceConnected and onServiceDisconnected, and a BaseClient through onConnected,
 * onConnectionSuspended and onConnectionFailed. Each callback first checks that it is on the main
 * thread. It then updates the shared client and connecting fields and posts a task through
 * manager.appContext.b(). Posting the task keeps the follow-up work out of the callback itself.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ServiceDisconnectTask;
import app.errordialog.StatusResult;
import app.playservices.messages.BaseClient;
import connection.ConnectionManager;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.b_2;

import java.util.Objects;

import strings.StringDecoder;

public final class ConnectionOwner implements ServiceConnection, BaseClient.ConnectionCallbacks, BaseClient.ConnectionFailedListener {

    /**
     * Holds the BaseClient route's connection. onConnected reads it, and this class only ever sets
     * it to null, when that route fails.
     */
    public volatile ServiceHolder client;

    /**
     * Read without a lock because it is volatile. This class only ever clears it: on every failed
     * or null binding and on every BaseClient failure.
     */
    public volatile boolean connecting;

    public final ServiceConnectionOwner manager;

    public ConnectionOwner(ServiceConnectionOwner uploadManager) {
        this.manager = uploadManager;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-b418ee8b1897e997edc736244f9888d3e5fe5632a8ceafe554f41bdf4a264846ab3a4c7e74934701a38c1d3382b02f9f", "ScKit-03eacc5f6ee3a85a"));
        // Takes the same lock as onConnected and onConnectionFailed, so only one of these
        // callbacks changes client or connecting at a time.
        synchronized (this) {
            if (binder != null) {
                IMeasurementService service = null;
                try {
                    String interfaceDescriptor = binder.getInterfaceDescriptor();
                    // Only a binder whose descriptor matches the expected interface is used. Any
                    // other descriptor is logged, and service stays null.
                    if (StringDecoder.StringDecryptor("ScKit-9185094130d73b2cd69f7ec9f388a80b6e2908a38457b4a6dcc8d5020cc3e3792ad204fe9bcbde07d428be7a68ad998aa04cb042b2686cdee805949618019a1e", "ScKit-03eacc5f6ee3a85a").equals(interfaceDescriptor)) {
                        IInterface localInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-9185094130d73b2cd69f7ec9f388a80b6e2908a38457b4a6dcc8d5020cc3e3792ad204fe9bcbde07d428be7a68ad998aa04cb042b2686cdee805949618019a1e", "ScKit-03eacc5f6ee3a85a"));
                        // Uses the local object when the binder lives in this process, and
                        // otherwise wraps the remote binder in a ServiceProxy.
                        service = localInterface instanceof IMeasurementService ? (IMeasurementService) localInterface : new ServiceProxy(binder);
                        this.manager.appContext.x().n.log(StringDecoder.StringDecryptor("ScKit-45b61e336e29feee0436303c0cf08bb72407b4c2284e5f8488c90df07884095938be5c7dbd2d28e9f79f90c57fe640de", "ScKit-03eacc5f6ee3a85a"));
                    } else {
                        this.manager.appContext.x().f.logWith(StringDecoder.StringDecryptor("ScKit-917ed6217bd5790bea195a9a72fe4fff3a338b1d584739164580d5540dd2494700036c52dc0e2468d94a1ea5471bbf03", "ScKit-03eacc5f6ee3a85a"), interfaceDescriptor);
                    }
                } catch (RemoteException e) {
                    this.manager.appContext.x().f.log(StringDecoder.StringDecryptor("ScKit-0bda992d0cd0cdba383cf12a20081c0cb808982e62b5b96543cf5a9898611d8d71946dfd8cb57cf5b3623c2d3fa49fe338edcac1bc29b5f30fc6e70da474d299", "ScKit-03eacc5f6ee3a85a"));
                }
                // Reached with no service when the descriptor was wrong or the descriptor lookup
                // threw RemoteException.
                if (service == null) {
                    this.connecting = false;
                    try {
                        ConnectionManager tracker = ConnectionManager.getInstance();
                        ServiceConnectionOwner uploadManager = this.manager;
                        // Unbinds so a rejected binding is not kept open. An
                        // IllegalArgumentException, thrown when there is nothing bound, is
                        // ignored.
                        tracker.unbindService(uploadManager.appContext.a, uploadManager.connectionHolder);
                    } catch (IllegalArgumentException e) {
                        // Nothing to unbind
                    }
                } else {
                    // The 0 marks the direct-binding route. onConnected posts the same task with
                    // 1.
                    this.manager.appContext.b().post(new ServiceConnectTask(this, service, 0));
                }
                return;
            }
            // A null binder counts as a failed connection.
            this.connecting = false;
            this.manager.appContext.x().f.log(StringDecoder.StringDecryptor("ScKit-d7170fe3212d867e83a90dfd6c74d3738eeb859bac1a89da4d33c2b6811e55b8e7d45559802ff0e50865d289a25984ec", "ScKit-03eacc5f6ee3a85a"));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-b418ee8b1897e997edc736244f9888d3e5fe5632a8ceafe554f41bdf4a264846ebbd1b147699e3c0b3927fc0a56ed63a9144ed152e76f9cfa8ab859df18bd1b7", "ScKit-03eacc5f6ee3a85a"));
        this.manager.appContext.x().m.log(StringDecoder.StringDecryptor("ScKit-93cb55a588c0c89de219dad4290ecaee640f4264170224a38a9039fa2fe34cce", "ScKit-03eacc5f6ee3a85a"));
        this.manager.appContext.b().post(new ServiceDisconnectTask(this, componentName));
    }

    @Override
    public final void onConnected(Bundle bundle) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-cb109a31c3606389555a1273dfa11fdb3e1f8bad3807c3934e453e524a6857f8fac981c945f9ed30392e5027d9f37805", "ScKit-116c0d39787d4584"));
        synchronized (this) {
            try {
                // Throws NullPointerException if client is null. That exception is not one of
                // those caught below, so it reaches the caller.
                Objects.requireNonNull(this.client, StringDecoder.StringDecryptor("ScKit-16850397a4136cd0b377ca7912246d57", "ScKit-116c0d39787d4584"));
                // If getService throws DeadObjectException or IllegalStateException, the catch
                // drops the client and clears connecting.
                this.manager.appContext.b().post(new ServiceConnectTask(this, (IMeasurementService) this.client.getService(), 1));
            } catch (DeadObjectException | IllegalStateException e) {
                this.client = null;
                this.connecting = false;
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-b418ee8b1897e997edc736244f9888d35d88a7c2c7aa857f6e92c4af24d2057b038d71bb7a51a45f7ba1e104a09cd14a9144ed152e76f9cfa8ab859df18bd1b7", "ScKit-03eacc5f6ee3a85a"));
        this.manager.appContext.x().m.log(StringDecoder.StringDecryptor("ScKit-ef8a6955b7e98c299020562940c36d86aa65df2c4f9355326f9daa33576b889e", "ScKit-03eacc5f6ee3a85a"));
        this.manager.appContext.b().post(new ServiceBindTask(this, 0));
    }

    @Override
    public final void onConnectionFailed(StatusResult statusResult) {
        Preconditions.checkMainThread(StringDecoder.StringDecryptor("ScKit-cb109a31c3606389555a1273dfa11fdb3e1f8bad3807c3934e453e524a6857f870bc24fb7d636fcb3ba8f33de1627e63", "ScKit-116c0d39787d4584"));
        b_2 logger = this.manager.appContext.x();
        // Logs the failure only when a logger exists and reports itself enabled.
        b_2 logger2 = (logger == null || !logger.isEnabled()) ? null : this.manager.appContext.x();
        if (logger2 != null) {
            logger2.i.logWith(StringDecoder.StringDecryptor("ScKit-3080b833d706b2bc5b991cfcad929b296a804ee6bcda2abc0161b06ab8d95bf1", "ScKit-116c0d39787d4584"), statusResult);
        }
        synchronized (this) {
            this.connecting = false;
            this.client = null;
        }
        // Posted after the lock is released, so the task does not run while this object's monitor
        // is held.
        this.manager.appContext.b().post(new ServiceBindTask(this, 1));
    }
}
