package app.playservices.messages;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Shares one service binding per key among all the connections that ask for it. The binding is
 * dropped unbindDelay after its last connection leaves (message 0); a bind that gets no answer
 * within bindTimeout counts as a disconnect (message 1). Both messages carry the key.
 */
public final class ServiceConnectionManager extends ServiceConnector implements Handler.Callback {
    public final HashMap<ClientKey, ConnectionRecord> connectionRecords = new HashMap<>();
    public final Context context;
    public final Handler handler;
    public final long unbindDelay = 5000L;
    public final long bindTimeout = 300000L;

    public ServiceConnectionManager(Context context, Looper looper) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(looper, this);
    }

    /**
     * Adds the connection to the key's binding, binding first when the key has none. A connection
     * that joins a live binding is told at once. Returns whether the service is bound.
     */
    @Override
    public final boolean bindService(ClientKey key, ServiceConnection connection, String clientName, Executor executor) {
        synchronized (connectionRecords) {
            ConnectionRecord record = connectionRecords.get(key);
            if (record == null) {
                record = new ConnectionRecord(this, key);
                record.connections.put(connection, connection);
                record.bind(clientName, executor);
                connectionRecords.put(key, record);
            } else {
                // A pending unbind of this key is called off: the binding is in use again.
                handler.removeMessages(0, key);
                if (record.connections.containsKey(connection)) {
                    throw new IllegalStateException(key.toString());
                }
                record.connections.put(connection, connection);
                if (record.state == ConnectionRecord.CONNECTED) {
                    connection.onServiceConnected(record.componentName, record.binder);
                } else if (record.state == ConnectionRecord.DISCONNECTED) {
                    record.bind(clientName, executor);
                }
            }
            return record.bound;
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0: {
                synchronized (connectionRecords) {
                    ClientKey key = (ClientKey) message.obj;
                    ConnectionRecord record = connectionRecords.get(key);
                    if (record != null && record.connections.isEmpty()) {
                        if (record.bound) {
                            record.unbind();
                        }
                        connectionRecords.remove(key);
                    }
                }
                return true;
            }
            case 1: {
                synchronized (connectionRecords) {
                    ClientKey key = (ClientKey) message.obj;
                    ConnectionRecord record = connectionRecords.get(key);
                    if (record != null && record.state == ConnectionRecord.BINDING) {
                        // Before any connect the name is unknown (null).
                        record.onServiceDisconnected(record.componentName);
                    }
                }
                return true;
            }
            default:
                return false;
        }
    }
}
