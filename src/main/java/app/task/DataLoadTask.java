package app.task;

import android.net.Uri;

import java.util.concurrent.Callable;

import app.ads2.AdsInitializer2;
import app.ads2.CachingDataSource;
import app.ads2.DatabaseHelper;
import app.ads2.DynamicBridge;
import app.ads2.StartupController;

/**
 * Several small background loads in one Callable; the constructor picks the kind:
 * 0 the bridge's app id fetched from its bound service (null with no service), 1 the helper's
 * writable database, 2 the parameters of a URI's query, 3 the end of a controller's adapter starts,
 * 5 the content length a caching source holds from its last open.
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

    public DataLoadTask(StartupController controller) {
        this.kind = 3;
        this.target = controller;
    }

    public DataLoadTask(AdsInitializer2 initializer) {
        this.kind = 4;
        this.target = initializer;
    }

    public DataLoadTask(CachingDataSource source) {
        this.kind = 5;
        this.target = source;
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
            case 3:
                // Runs once every adapter the controller started has settled; it yields nothing.
                return null;
            case 4:
                // The initializer's list is not loaded here; the task yields nothing.
                return null;
            case 5:
                return (T) Long.valueOf(((CachingDataSource) this.target).length);
            default:
                return (T) SdkUtils.getQueryParams((Uri) this.target);
        }
    }
}
