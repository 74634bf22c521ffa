/*
 * Runs one deferred action for one of five target types, holding the target and a boolean until
 * run() is called. Each constructor fixes a kind tag, and run() switches on that tag to cast the
 * target back and act on it with the flag. Kind 0 builds an SDK manager and refreshes its config,
 * kind 1 passes the flag to a status sink, kind 2 tracks the current ad's views, kind 3 refreshes
 * the receiver's owner, and the default case updates measurement data collection, logs it and
 * calls onAppStart.
 */
package app.ads.bridge;

import app.ads2.AdFormatUtil;
import app.ads2.AdViewSession;
import app.ads2.Dispatcher;
import app.ads2.SdkManager;
import app.ads2.StatusSink;

import app.measurement.ConnectivityReceiver;
import app.measurement.MeasurementService;

import java.util.Objects;

import stringkit.runtime.security.text.codec.decoder.DecoderUtil;

public final class TaskRunnable implements Runnable {
    /**
     * Tag from 0 to 4 set only by the constructors; run() casts target by it, and the default
     * branch handles 4.
     */
    public final int kind;
    public final Object target;
    /**
     * Passed to the target's action; kind 3 never reads it.
     */
    public final boolean flag;

    public TaskRunnable(SignalBridge target, boolean flag) {
        this.kind = 0;
        this.target = target;
        this.flag = flag;
    }

    public TaskRunnable(Dispatcher target, boolean flag) {
        this.kind = 1;
        this.target = target;
        this.flag = flag;
    }

    public TaskRunnable(AdViewSession target, boolean flag) {
        this.kind = 2;
        this.target = target;
        this.flag = flag;
    }

    public TaskRunnable(ConnectivityReceiver target, boolean flag) {
        this.kind = 3;
        this.target = target;
        this.flag = flag;
    }

    public TaskRunnable(MeasurementService target, boolean flag) {
        this.kind = 4;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SignalBridge bridge = (SignalBridge) target;
                boolean value = flag;
                Objects.requireNonNull(bridge);
                // Taken before the SDK call so the report below carries the milliseconds elapsed
                // until the failure.
                long startTime = System.currentTimeMillis();
                try {
                    SdkManager.createInstance(
                            bridge.originalVersionInfo.name,
                            SignalBridge.appContextOf(bridge.originalContext),
                            value,
                            bridge.sdkInitEnabled
                    ).refreshConfigIfStale();
                    return;
                } catch (NullPointerException e) {
                    bridge.errorReporter.report(2027, System.currentTimeMillis() - startTime, e);
                    return;
                }
            }
            case 1: {
                Dispatcher d = (Dispatcher) target;
                boolean v = flag;
                // The dispatcher's secondary field is cast to StatusSink, so a different type
                // there throws ClassCastException.
                StatusSink sink = (StatusSink) d.secondary;
                int version = AdFormatUtil.version;
                sink.setStatus(v);
                return;
            }
            case 2: {
                AdViewSession controller = (AdViewSession) target;
                boolean value = flag;
                controller.adRenderer.trackView(controller.currentAd.getAdView(), controller.currentAd.getAssetViews(), controller.currentAd.getTrackedViews(), value);
                return;
            }
            case 3: {
                ((ConnectivityReceiver) target).owner.refresh();
                return;
            }
            default: {
                MeasurementService m = (MeasurementService) target;
                // Both states are read before dataCollection is overwritten, so the logs below
                // compare against the old values.
                boolean was = m.core.isEnabled();
                boolean wasDefault = m.core.isDefaultEnabled();
                m.core.dataCollection = flag;
                // The info log fires when the new flag equals the default state read before the
                // assignment.
                if (wasDefault == flag) {
                    m.core.getLoggers().infoLogger.log(
                            DecoderUtil.StringDecryptor("ScKit-6f1fba6b59c09715eb1f0f9ff89a1086ffe8400d029a6543076a8916af68c72098d3ec3835e19f039ecdf4220a9119d8", "ScKit-a202f07ae09b0e69"),
                            flag
                    );
                }
                // The change log records the new flag alongside the previous enabled state.
                if (m.core.isEnabled() == was || m.core.isEnabled() != m.core.isDefaultEnabled()) {
                    m.core.getLoggers().changeLogger.logChange(
                            DecoderUtil.StringDecryptor("ScKit-6f1fba6b59c09715eb1f0f9ff89a1086143ebd650869a0a30189b0789ea0e79a668c1bfec92f5ec223bc5f711dacde26a9df05898991aa298420267fcadbfab1", "ScKit-a202f07ae09b0e69"),
                            flag,
                            was
                    );
                }
                // Called on every path through this case, whichever logs fired.
                m.onAppStart();
                return;
            }
        }
    }
}
