/*
 * A Runnable that carries a timestamp, with a type choosing what to do with it. Type 0 stores the
 * timestamp through appContext.r().j and logs it. Any other type resets analytics data with that
 * timestamp and then asks the upload manager to fetch the app instance id.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

import strings.StringDecoder;

public final class TimestampTask implements Runnable {
    public final int type;
    public final MeasurementService service;
    public final long timestamp;

    /**
     * Both branches store the same values; only run() branches on the type.
     */
    public TimestampTask(MeasurementService service, long j, int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.service = service;
                this.timestamp = j;
                return;
            default:
                this.service = service;
                this.timestamp = j;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            default:
                this.service.resetAnalyticsData(this.timestamp, true);
                // The AtomicReference starts empty, and this task never reads whatever is placed
                // in it.
                this.service.appContext.w().fetchAppInstanceId(new AtomicReference<>());
                return;
            case 0:
                this.service.appContext.r().j.b(this.timestamp);
                this.service.appContext.x().m.logWithArg(StringDecoder.StringDecryptor("ScKit-9e1a95780741864c6e83bed3a50abf0b74b53b15f4eae6ff7085edf26e9ffad9", "ScKit-b238b957390817d8"), Long.valueOf(this.timestamp));
                return;
        }
    }
}
