package app.measurement;

import android.os.Bundle;

/**
 * The queued half of MeasurementService.enqueueEvent: run on the worker, it hands the event (with
 * the parameter copy made when it was queued) to processEvent.
 */
public final class EnqueueEventTask implements Runnable {
    public final MeasurementService service;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Bundle params;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final String appId;

    public EnqueueEventTask(MeasurementService service, String origin, String name, long timestamp, Bundle params,
                            boolean flag1, boolean flag2, boolean flag3, String appId) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.appId = appId;
    }

    @Override
    public final void run() {
        service.processEvent(origin, name, timestamp, params, flag1, flag2, flag3, appId);
    }
}
