package app.playservices.messages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import app.errordialog.PlayServicesAvailability;
import app.errordialog.StatusResult;
import connection.ConnectionManager;
import strings.StringDecoder;

/**
 * Base of the clients bound to a Play-services service. States: 1 disconnected, 2 connecting,
 * 3 connecting through the local fallback, 4 connected, 5 suspended. Results come back as messages
 * on the client's looper ({@link ConnectionHandler}); each message carries the generation it was
 * sent for, and disconnect() starts a new one so stale results are dropped.
 */
public abstract class BaseClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface ConnectionFailedListener {
        void onConnectionFailed(StatusResult result);
    }

    /** Told when a connect attempt fails (messages 3, 4 and 5). */
    public interface ConnectionResultCallbacks {
        void onConnectionFailed(StatusResult result);
    }

    public final Context context;
    public final ConnectionHandler handler;
    public final AtomicInteger generation = new AtomicInteger(0);
    public ConnectionResultCallbacks failedListener;
    private final Object lock = new Object();
    private final ConnectionCallbacks connectionCallbacks;
    private final ConnectionFailedListener connectionFailedListener;
    private ServiceCallbackInterface broker;
    private IInterface service;
    private ManagerServiceConnection connection;
    private StatusResult lastError;
    private boolean localAttempted;
    private int state = 1;

    public BaseClient(Context context, Looper looper, int serviceId, ConnectionCallbacks connectionCallbacks,
                      ConnectionFailedListener connectionFailedListener, String clientName) {
        this.context = context;
        this.handler = new ConnectionHandler(this, looper);
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public int getMinApkVersion() {
        return PlayServicesAvailability.requiredVersionCode;
    }

    public boolean enableLocalFallback() {
        return false;
    }

    public Bundle getConnectionHint() {
        return null;
    }

    /** Hook for subclasses; the listeners have been told already. */
    public void onConnectionFailed(StatusResult result) {
    }

    /** Hook for subclasses; the callbacks have been told already. */
    public void onConnectionSuspended(int cause) {
    }

    /**
     * Connects if the services are available; otherwise the failure goes to the failed listener
     * through message 3.
     */
    public void checkAvailabilityAndConnect() {
        int status = PlayServicesAvailability.INSTANCE.checkAvailability(context, getMinApkVersion());
        failedListener = result -> {
            if (connectionFailedListener != null) {
                connectionFailedListener.onConnectionFailed(result);
            }
        };
        if (status != 0) {
            setState(this, 1, null);
            handler.sendMessage(handler.obtainMessage(3, generation.get(), status, null));
        } else {
            setState(this, 2, null);
        }
    }

    public boolean isConnected() {
        synchronized (lock) {
            return state == 4;
        }
    }

    public boolean isConnecting() {
        synchronized (lock) {
            return state == 2 || state == 3;
        }
    }

    public void disconnect() {
        generation.incrementAndGet();
        setState(this, 1, null);
    }

    public IInterface getService() throws DeadObjectException {
        synchronized (lock) {
            if (state == 5) {
                throw new DeadObjectException();
            }
            if (state != 4) {
                throw new IllegalStateException("Not connected: call checkAvailabilityAndConnect and wait for onConnected");
            }
            return service;
        }
    }

    /** Posts the result of binding the services (message 7); stale generations are dropped. */
    public final void sendConnectMessage(int code, Bundle extras, int generation) {
        handler.sendMessage(handler.obtainMessage(7, generation, -1, new BindResult(this, code, extras)));
    }

    /** Binding failed with the given code: reported through message 4. */
    public static void setErrorState(BaseClient client, int code) {
        client.handler.sendMessage(client.handler.obtainMessage(4, client.generation.get(), code));
    }

    /**
     * Moves to the given state. Entering 2 or 3 binds the service afresh (a failed bind is
     * reported as error 16); entering 1 unbinds.
     */
    public static void setState(BaseClient client, int state, IInterface service) {
        synchronized (client.lock) {
            client.state = state;
            client.service = service;
            if (state == 3) {
                client.localAttempted = true;
            }
            if (state == 1 || state == 2 || state == 3) {
                if (client.connection != null) {
                    ConnectionManager.getInstance().unbindService(client.context, client.connection);
                    client.connection = null;
                }
            }
            if (state == 2 || state == 3) {
                client.connection = new ManagerServiceConnection(client, client.generation.get());
                Intent intent = new Intent(client.getStartServiceAction()).setPackage(
                        StringDecoder.StringDecryptor("ScKit-c6076abee476759bc2bd91667ae27b27e6170638ff5d5daea0c7f6a3ecbcd73d", "ScKit-556ec69603430d6f"));
                if (!ConnectionManager.getInstance().bindService(client.context, intent, client.connection, 129)) {
                    setErrorState(client, 16);
                }
            }
        }
    }

    /** Moves from one state to another; false when the client is not in the first. */
    public static boolean transitionState(BaseClient client, int from, int to, IInterface service) {
        synchronized (client.lock) {
            if (client.state != from) {
                return false;
            }
            setState(client, to, service);
            return true;
        }
    }

    /** Whether a failed connect may retry through the local fallback. */
    public static boolean shouldRetry(BaseClient client) {
        return client.enableLocalFallback();
    }

    /** Whether the local fallback has been tried already. */
    public static boolean localAttempted(BaseClient client) {
        return client.localAttempted;
    }

    public static Object getLock(BaseClient client) {
        return client.lock;
    }

    public static void setServiceInterface(BaseClient client, ServiceCallbackInterface broker) {
        client.broker = broker;
    }

    public static StatusResult getLastError(BaseClient client) {
        return client.lastError;
    }

    public static void setLastError(BaseClient client, StatusResult result) {
        client.lastError = result;
    }

    public static ConnectionCallbacks getConnectionCallbacks(BaseClient client) {
        return client.connectionCallbacks;
    }

    public static ConnectionFailedListener getFailedListener(BaseClient client) {
        return client.connectionFailedListener;
    }

    /**
     * The services were bound; the next step would ask their broker for this client's service.
     * No broker request is made here, so the connect fails through the adapter's own path.
     */
    static final class BindResult extends AbstractConnectionAdapter {
        private final BaseClient owner;

        BindResult(BaseClient client, int code, Bundle extras) {
            super(client, code, extras);
            this.owner = client;
        }

        @Override
        public boolean attemptConnect() {
            return false;
        }

        @Override
        public void onConnectionFailed(StatusResult result) {
            owner.failedListener.onConnectionFailed(result);
            owner.onConnectionFailed(result);
        }
    }
}
