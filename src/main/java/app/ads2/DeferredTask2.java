/*
 * Carries a timestamp to one of four receivers, picked by the constructor, and applies it when
 * run. Depending on the receiver, it sets a renderer listener's timestamp, logs the elapsed time
 * for a signal source, updates an event timer's start times, or ends a screen tracker's events.
 * Each constructor fixes both kind and the runtime type of target, and run casts target back by
 * kind.
 */
package app.ads2;
import app.measurement.EventTimer;
import app.core.AppContainer;
import app.measurement.ScreenTracker;
import app.task.SafeLogger;

import protection.runtime.text.codec.support.strings.StringDecoder;

public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final long timestamp;

    public DeferredTask2(Dispatcher dispatcher, long timestamp) {
        this.kind = 0;
        this.target = dispatcher;
        this.timestamp = timestamp;
    }

    public DeferredTask2(SignalSource signalSource, long timestamp) {
        this.kind = 1;
        this.target = signalSource;
        this.timestamp = timestamp;
    }

    public DeferredTask2(EventTimer eventTimer, long timestamp) {
        this.kind = 2;
        this.target = eventTimer;
        this.timestamp = timestamp;
    }

    public DeferredTask2(ScreenTracker screenTracker, long timestamp) {
        this.kind = 3;
        this.target = screenTracker;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Dispatcher dispatcher = (Dispatcher) this.target;
                long time = this.timestamp;
                // The receiver is the dispatcher's secondary object cast to RendererListener; any
                // other type there throws ClassCastException.
                RendererListener receiver = (RendererListener) dispatcher.secondary;
                int i = AdFormatUtil.SDK_INT;
                receiver.setTimestamp(time);
                return;
            case 1:
                SignalSource signalSource = (SignalSource) this.target;
                long startTime = this.timestamp;
                String canonicalName = signalSource.getClass().getCanonicalName();
                long nowMillis = AppContainer.instance.clock.now();
                // The capacity is the name's length plus room for the two fixed pieces and the
                // number. String.valueOf turns a null canonical name, as anonymous classes have,
                // into "null".
                StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 40);
                sb.append(StringDecoder.decode("ScKit-21bc330cad5b1d04808d9544c9771784f2ac8223100753fadc0848baba0ee698", "ScKit-d6651d2a9223d3de"));
                sb.append(canonicalName);
                sb.append(StringDecoder.decode("ScKit-9755db79bc7a25045094ef9efebec440", "ScKit-d6651d2a9223d3de"));
                // Elapsed time is the clock's current reading minus the stored start, so a start
                // of 1000 and a reading of 1250 end the message in 250.
                sb.append(nowMillis - startTime);
                SafeLogger.logVerbose(sb.toString());
                return;
            case 2:
                ((EventTimer) this.target).updateStartTimes(this.timestamp);
                return;
            default:
                ((ScreenTracker) this.target).service.l().endAllEvents(this.timestamp);
                ((ScreenTracker) this.target).lastScreen = null;
                return;
        }
    }
}
