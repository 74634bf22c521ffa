package app.playservices.messages;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * One shared binding of a ServiceConnectionManager: the bind itself, its state and the
 * connections that use it, each told when the service connects or disconnects. The key holds the
 * service action (packageName), the package (clientName) and the bind flags (version).
 */
public final class ConnectionRecord implements ServiceConnection {
    public static final int CONNECTED = 1;
    public static final int DISCONNECTED = 2;
    public static final int BINDING = 3;

    public final ServiceConnectionManager manager;
    public final ClientKey key;
    public final Map<ServiceConnection, ServiceConnection> connections = new HashMap<>();
    public int state = DISCONNECTED;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;

    public ConnectionRecord(ServiceConnectionManager manager, ClientKey key) {
        this.manager = manager;
        this.key = key;
    }

    /** Binds the service; the bind timeout starts when the bind was accepted. */
    public final void bind(String clientName, Executor executor) {
        state = BINDING;
        Intent intent = new Intent(key.packageName).setPackage(key.clientName);
        if (executor != null && Build.VERSION.SDK_INT >= 29) {
            bound = manager.context.bindService(intent, key.version, executor, this);
        } else {
            bound = manager.context.bindService(intent, this, key.version);
        }
        if (bound) {
            manager.handler.sendMessageDelayed(manager.handler.obtainMessage(1, key), manager.bindTimeout);
        } else {
            state = DISCONNECTED;
            try {
                manager.context.unbindService(this);
            } catch (IllegalArgumentException notBound) {
                // The platform may not have kept the refused connection.
            }
        }
    }

    public final void unbind() {
        manager.handler.removeMessages(1, key);
        manager.context.unbindService(this);
        bound = false;
        state = DISCONNECTED;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (manager.connectionRecords) {
            manager.handler.removeMessages(1, key);
            binder = service;
            componentName = name;
            for (ServiceConnection connection : connections.values()) {
                connection.onServiceConnected(name, service);
            }
            state = CONNECTED;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (manager.connectionRecords) {
            manager.handler.removeMessages(1, key);
            binder = null;
            componentName = name;
            for (ServiceConnection connection : connections.values()) {
                connection.onServiceDisconnected(name);
            }
            state = DISCONNECTED;
        }
    }
}
