package app.ads2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.playservices.messages.BaseClient;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ServiceClient2 extends BaseClient {
    public final int minApkVersion;

    public ServiceClient2(Context context, Looper looper, BaseClient.ConnectionCallbacks callbacks,
            BaseClient.ConnectionFailedListener failedListener, int minApkVersion) {
        super(context, looper, 0, callbacks, failedListener, null);
        this.minApkVersion = minApkVersion;
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        return null;
    }

    @Override
    public String getServiceDescriptor() {
        return null;
    }

    @Override
    public String getStartServiceAction() {
        return null;
    }

    @Override
    public int getMinApkVersion() {
        return minApkVersion;
    }
}
