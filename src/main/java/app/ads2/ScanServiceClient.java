package app.ads2;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.playservices.messages.BaseClient;

/**
 * Client of the remote cache service that ServiceBinder connects to; once connected,
 * getRemoteService gives the proxy that fetches cached entries (ServiceProxy10).
 */
public final class ScanServiceClient extends BaseClient {
    /** The service's interface name, the one its proxy writes. */
    private static final String DESCRIPTOR = new ServiceProxy10(null).descriptor;

    public ScanServiceClient(Context context, Looper looper, BaseClient.ConnectionCallbacks connectionCallbacks,
            BaseClient.ConnectionFailedListener connectionFailedListener) {
        // The service id is not used by BaseClient.
        super(context, looper, 0, connectionCallbacks, connectionFailedListener, null);
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        return binder == null ? null : new ServiceProxy10(binder);
    }

    @Override
    public String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public String getStartServiceAction() {
        return DESCRIPTOR;
    }

    public ServiceProxy10 getRemoteService() throws DeadObjectException {
        return (ServiceProxy10) getService();
    }

    /**
     * Whether the bound service offers the newer fetch call (fetchState). The service broker
     * reports the features of a bound service; nothing binds here (see BaseClient), so none is
     * reported and callers use the older call.
     */
    public boolean isFeatureAvailable() {
        return false;
    }
}
