package app.measurement;

import com.google.android.gms.measurement.internal.d_2;

/**
 * The runtime's network worker: ScheduledTask checks the connection through its context and queues
 * HttpFetchTask on it. It needs no setup, so it starts on the first start().
 */
public final class UploadScheduler extends GuardedTask {
    public UploadScheduler(d_2 appContext) {
        super(appContext);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
