package app.task;

import android.net.Uri;

import java.util.concurrent.Callable;

import app.ads2.DatabaseHelper;
import app.ads2.DynamicBridge;

/**
 * Several small background loads merged into one Callable; the constructor picks the kind:
 * 0 the bridge's app id fetched from its bound service (null with no service), 1 the helper's
 * writable database, 2 the parameters of a URI's query.
 */
public final class DataLoadTask<T> implements Callable<T> {
    public final int kind;
    public final Object target;

    public DataLoadTask(DynamicBridge bridge) {
        this.kind = 0;
        this.target = bridge;
    }

    public DataLoadTask(DatabaseHelper helper) {
        this.kind = 1;
        this.target = helper;
    }

    public DataLoadTask(Uri uri) {
        this.kind = 2;
        this.target = uri;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T call() throws Exception {
        switch (this.kind) {
            case 0: {
                DynamicBridge bridge = (DynamicBridge) this.target;
                // Same lock as the bridge's own inline fetch, so the service can't be swapped
                // mid-call. A failure reaches the caller through the future.
                synchronized (bridge.serviceRef) {
                    if (bridge.serviceRef.get() == null) {
                        return null;
                    }
                    return (T) bridge.serviceRef.get().fetchAppIdSync();
                }
            }
            case 1:
                return (T) ((DatabaseHelper) this.target).getWritableDatabase();
            default:
                return (T) SdkUtils.getQueryParams((Uri) this.target);
        }
    }
}
