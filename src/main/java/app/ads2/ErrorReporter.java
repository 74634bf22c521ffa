/*
 * Logs an exception and forwards it to the host renderer's event dispatcher on that dispatcher's
 * Handler. One constructor binds the reporter to a MediaCodecAudioRenderer host; the other stores
 * the initializer, preference flag, error parser, executors and slot and leaves the host null.
 * reportError reads only the host.
 */
package app.ads2;

import android.os.Handler;

import strings.StringDecoder;

public final class ErrorReporter {
    public final MediaCodecAudioRenderer host;

    // The SDK's error reporter: the initializer it reports through, the stored preference flag,
    // the parser of error payloads, its executors and the slot it reports for.
    public final AdsInitializer2 initializer;
    public final boolean preferenceFlag;
    public final decoding.KeyedDecoder errorParser;
    public final TaskExecutor executor;
    public final String slotId;
    public final java.util.concurrent.ScheduledExecutorService scheduler;

    public ErrorReporter(final MediaCodecAudioRenderer host) {
        this.host = host;
        this.initializer = null;
        this.preferenceFlag = false;
        this.errorParser = null;
        this.executor = null;
        this.slotId = null;
        this.scheduler = null;
    }

    public ErrorReporter(AdsInitializer2 initializer, boolean preferenceFlag, decoding.KeyedDecoder errorParser, TaskExecutor executor, String slotId, java.util.concurrent.ScheduledExecutorService scheduler) {
        this.host = null;
        this.initializer = initializer;
        this.preferenceFlag = preferenceFlag;
        this.errorParser = errorParser;
        this.executor = executor;
        this.slotId = slotId;
        this.scheduler = scheduler;
    }

    public final void reportError(final Exception e) {
        com.google.android.gms.internal.ads.d_2.i(StringDecoder.StringDecryptor("ScKit-2634385ef76b8c4200492e6dbb219a286bda43eecb87aa45f268731a6e0fde83", "ScKit-5d2c889e61866209"), StringDecoder.StringDecryptor("ScKit-f81b27b65447046a5cd4b5c748256b80cb07bd436c51577b197d89a34a760a45", "ScKit-5d2c889e61866209"), e);
        // The dispatcher's primary field is cast to Handler; when it is null, the error is logged
        // but no notification is posted.
        final Dispatcher eventDispatcher = this.host.eventDispatcher;
        final Handler handler = (Handler) eventDispatcher.primary;
        if (handler != null) {
            // Posting runs the ErrorNotifier on the handler's thread instead of the caller's, so
            // listeners are not called from the failing code path.
            handler.post(new ErrorNotifier(eventDispatcher, e, 0));
        }
    }
}
