/*
 * Writes a code and a timestamp into a LogSink when feature flags allow it. logEvent returns early
 * when flag 60 is on or when the timestamp is older than the sink's stored time. Otherwise it
 * stores the timestamp together with the code, or with -1 when flag 61 is off, and then calls
 * flushPending. The scheduler constructor makes a gate that holds only a scheduler.
 */
package app.ads2;

import strings.StringDecoder;
import app.kit.Clock;
import app.task.LogSink;
import app.task.SafeLogger;

public final class SignalGate implements SignalSource {

    public final void logEvent(int code, long timestamp) {

        if (ConfigRegistry.instance.store.get(FeatureConfig.flagSetting60).booleanValue()) {
            return;
        }
        LogSink sink = this.clock;
        // For example, a sink time of 1000 and a timestamp of 900 give -100, so the event is
        // dropped; equal times give 0 and pass.
        long time = timestamp - sink.getTime();
        if (time < 0) {
            SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-e9f4f5a5eb70ec1e5e637e00610bce2acf86da570c03905b0b39a752bc9e9a43afeeaa13477c664418626e4cd87d8d92", "ScKit-ca3e7ef90a271e84"));
            return;
        }

        // With flag 61 off the code is masked as -1, but the stored time still moves forward.
        if (!ConfigRegistry.instance.store.get(FeatureConfig.flagSetting61).booleanValue()) {
            sink.setCode(-1);
            sink.setTime(timestamp);
        } else {
            sink.setCode(code);
            sink.setTime(timestamp);
        }

        flushPending();
    }

    public final void flushPending() {
        // Returns at once when flag 61 is off.
        if (!ConfigRegistry.instance.store.get(FeatureConfig.flagSetting61).booleanValue()) {
            return;
        }
        synchronized (this.eventLogger.initLock) {

        }
    }

    public final Clock settings;
    public final LogSink clock;
    public final DynamicBridge eventLogger;

    public SignalGate(Clock flag, LogSink prefs, DynamicBridge dynamicLoaderBuilder) {
        this.settings = flag;
        this.clock = prefs;
        this.eventLogger = dynamicLoaderBuilder;

    }

    /** For the gate built as a signal source: the scheduler its signal would be computed on. */
    public Scheduler scheduler;

    public SignalGate(Scheduler scheduler) {
        // The other fields are set to null here, so settings, clock and eventLogger are all null
        // on this gate.
        this(null, null, null);
        this.scheduler = scheduler;
    }

    /** The gate's signal is not computed in this tree; the source yields none. */
    @Override
    public ListenableFuture asFuture() {
        return null;
    }

}
