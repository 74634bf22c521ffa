/*
 * Runs one of three operations, chosen by kind, against the measurement context of a
 * MeasurementServiceImpl for one UploadRequest. Every branch first calls upgradeIfNeeded. Kind 0
 * deletes the app's data, kind 1 applies the request's consent string, and any other kind handles
 * an app launch.
 */
package app.measurement;

import security.runtime.core.text.codec.strings.StringDecoder;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final MeasurementServiceImpl target;
    public final UploadRequest request;

    /**
     * Both branches store the same fields; kind only matters in run.
     */
    public TaskRunnable(MeasurementServiceImpl dispatcher, UploadRequest request, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 0:
                this.target = dispatcher;
                this.request = request;
                break;
            default:
                this.target = dispatcher;
                this.request = request;
                break;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.measurementContext.upgradeIfNeeded();
                this.target.measurementContext.deleteAppData(this.request);
                return;
            case 1:
                this.target.measurementContext.upgradeIfNeeded();
                UploadRequest req = this.request;
                AppMetadataManager ctx = this.target.measurementContext;
                ctx.getLogger().g();
                ctx.ensureInitialized();
                com.google.android.gms.common.internal.a_2.e(req.appId);

                // The stored settings are loaded before the new ones are saved, so needsUpdate
                // compares the request against the previous state.
                ConsentSettings requested = ConsentSettings.parse(req.consent);
                ConsentSettings previous = ctx.loadAppSettings(req.appId);
                ctx.getLogger2().verbose.debug(
                        StringDecoder.StringDecryptor("ScKit-5f6e5429b2b6c5f124ef57113c47b0568893ee527c071ed4454cfca5348cb75fb2783bbad6aadc5c66a6219361d34976", "ScKit-6bb29d290d01c638"),
                        req.appId,
                        requested);
                ctx.putUserProperty(req.appId, requested);

                // App data is deleted only when the request denies a flag that the previous
                // settings did not. A previous primary of null and a request with '0' at position
                // 2 triggers it; a '1' there does not.
                if (requested.needsUpdate(previous)) {
                    ctx.deleteAppData(req);
                    return;
                }
                return;
            default:
                this.target.measurementContext.upgradeIfNeeded();
                this.target.measurementContext.handleAppLaunch(this.request);
                return;
        }
    }
}
