package app.measurement;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;

/**
 * The Android service that hosts the measurement engine: bound clients get MeasurementServiceImpl's
 * binder over the engine; rebind and unbind go through an IntentReceiver.
 */
public final class MeasurementHostService extends Service implements IntentSource {
    public IntentReceiver<MeasurementHostService> receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        receiver = new IntentReceiver<>(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        receiver.handleIntent(intent);
        return new MeasurementServiceImpl(AppMetadataManager.getInstance(this));
    }

    @Override
    public void onRebind(Intent intent) {
        receiver.handleIntent(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return receiver.onIntentReceived(intent);
    }

    @Override
    public void finishJob(JobParameters params, boolean needsReschedule) {
        throw new UnsupportedOperationException();
    }
}
