package app.playservices.messages;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.errordialog.ErrorDialogHelper;
import app.errordialog.PlayServicesAvailability;
import app.errordialog.StatusResult;

/**
 * Client of a Play-services service. Its state (1 disconnected, 2 connecting, 3 connecting to the
 * local fallback, 4 connected, 5 suspended) moves under lock, driven by messages on its
 * ConnectionHandler; each message carries the generation it was sent for, and disconnect starts
 * a new one. Play services does not exist here, so no bind is made: entering state 2 or 3 posts
 * the bind failure (16), and the connect ends through the client's failure path.
 */
public abstract class BaseClient {
    /** Told when the client connects and when the connection is suspended. */
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /** Told when a connect fails. */
    public interface ConnectionFailedListener {
        void onConnectionFailed(StatusResult result);
    }

    /** Told the outcome of a connect started through connect(..) or checkAvailabilityAndConnect. */
    public interface ConnectionResultCallbacks {
        void onFailure(StatusResult result);
    }

    public final Context context;
    public final Handler handler;
    public final AtomicInteger generation = new AtomicInteger(0);
    public final ArrayList<PendingCallback<?>> pendingCallbacks = new ArrayList<>();
    public ConnectionResultCallbacks failedListener;
    private final Object lock = new Object();
    private final ConnectionCallbacks connectionCallbacks;
    private final ConnectionFailedListener connectionFailedListener;
    private int state = 1;
    private IInterface service;
    private ServiceCallbackInterface serviceInterface;
    private StatusResult lastError;
    private boolean localFallbackFailed;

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

    /** Whether a failed bind may be retried against the service's local fallback. */
    public boolean enableLocalFallback() {
        return false;
    }

    /** Extras handed to onConnected; the base client has none. */
    public Bundle getConnectionHint() {
        return null;
    }

    /** Hooks for subclasses, called on the handler after the listeners. */
    public void onConnectionFailed(StatusResult result) {
    }

    public void onConnectionSuspended(int cause) {
    }

    public final void connect(ConnectionResultCallbacks callbacks) {
        this.failedListener = callbacks;
        setState(this, 2, null);
    }

    /**
     * Connects if Play services is available in the needed version; otherwise reports the
     * availability status (message 3) to the failure listener.
     */
    public final void checkAvailabilityAndConnect() {
        int status = ErrorDialogHelper.INSTANCE2.isGooglePlayServicesAvailable(this.context, getMinApkVersion());
        ConnectionResultCallbacks callbacks = result -> {
            // A success would ask the service broker for the service; no bind succeeds here.
            if (!result.isSuccess() && this.connectionFailedListener != null) {
                this.connectionFailedListener.onConnectionFailed(result);
            }
        };
        if (status == 0) {
            connect(callbacks);
            return;
        }
        setState(this, 1, null);
        this.failedListener = callbacks;
        this.handler.sendMessage(this.handler.obtainMessage(3, this.generation.get(), status, null));
    }

    public final void disconnect() {
        this.generation.incrementAndGet();
        synchronized (this.pendingCallbacks) {
            for (PendingCallback<?> callback : this.pendingCallbacks) {
                callback.cancel();
            }
            this.pendingCallbacks.clear();
        }
        synchronized (this.lock) {
            this.serviceInterface = null;
        }
        setState(this, 1, null);
    }

    public final boolean isConnected() {
        synchronized (this.lock) {
            return this.state == 4;
        }
    }

    public final boolean isConnecting() {
        synchronized (this.lock) {
            return this.state == 2 || this.state == 3;
        }
    }

    @SuppressWarnings("unchecked")
    public final <T extends IInterface> T getService() throws DeadObjectException {
        synchronized (this.lock) {
            if (this.state == 5) {
                throw new DeadObjectException();
            }
            if (this.state != 4) {
                throw new IllegalStateException("Not connected");
            }
            return (T) this.service;
        }
    }

    /** Posts the result of a bind (status, extras) for the given generation as message 7. */
    public final void sendConnectMessage(int statusCode, Bundle extras, int generation) {
        this.handler.sendMessage(this.handler.obtainMessage(7, generation, -1, new BindResult(this, statusCode, extras)));
    }

    public static void setState(BaseClient client, int state, IInterface service) {
        synchronized (client.lock) {
            client.state = state;
            client.service = service;
        }
        if (state == 2 || state == 3) {
            client.sendConnectMessage(16, null, client.generation.get());
        }
    }

    /** Moves to newState only from expected; returns whether it did. */
    public static boolean transitionState(BaseClient client, int expected, int newState, IInterface service) {
        synchronized (client.lock) {
            if (client.state != expected) {
                return false;
            }
            setState(client, newState, service);
            return true;
        }
    }

    /** Posts an error for the current generation: 5 while on the local fallback, else 4. */
    public static void setErrorState(BaseClient client, int statusCode) {
        int what;
        synchronized (client.lock) {
            if (client.state == 3) {
                client.localFallbackFailed = true;
                what = 5;
            } else {
                what = 4;
            }
        }
        client.handler.sendMessage(client.handler.obtainMessage(what, client.generation.get(), statusCode));
    }

    /** The local fallback applies when it has not failed yet and the service class is present. */
    public static boolean shouldRetry(BaseClient client) {
        if (client.localFallbackFailed) {
            return false;
        }
        try {
            Class.forName(client.getServiceDescriptor());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean localFallbackFailed(BaseClient client) {
        return client.localFallbackFailed;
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

    public static Object getLock(BaseClient client) {
        return client.lock;
    }

    public static void setServiceInterface(BaseClient client, ServiceCallbackInterface serviceInterface) {
        client.serviceInterface = serviceInterface;
    }

    /** A bind result with no binder: success is reported to the result callbacks. */
    static final class BindResult extends AbstractConnectionAdapter {
        BindResult(BaseClient client, int statusCode, Bundle extras) {
            super(client, statusCode, extras);
        }

        @Override
        public boolean attemptConnect() {
            this.client.failedListener.onFailure(StatusResult.DEFAULT);
            return true;
        }

        @Override
        public void onConnectionFailed(StatusResult result) {
            if (this.client.enableLocalFallback() && shouldRetry(this.client)) {
                setErrorState(this.client, 16);
                return;
            }
            this.client.failedListener.onFailure(result);
            this.client.onConnectionFailed(result);
        }
    }
}
