package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/* The connection to the external install-data service for one app; a connection reads nothing. */
public final class ExternalServiceConnection implements ServiceConnection {
    public final ExternalServiceClient client;
    public final String appId;

    public ExternalServiceConnection(ExternalServiceClient client, String appId) {
        this.client = client;
        this.appId = appId;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
