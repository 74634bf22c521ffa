package app.ads2;

import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * What one signal collection runs over: the registry of entries and sources, the group and request
 * it collects for, and the executors its tasks run and time out on.
 */
public final class SignalCollector {
    /** The request side of a collection: its entry key and the extras keyed by signal name. */
    public static final class Request {
        public String entryKey;
        public final Params params = new Params();
    }

    /** The request's parameters. */
    public static final class Params {
        public Bundle extras;
    }

    public final SignalSource source;
    public SignalRegistry registry;
    public String groupKey;
    public final Request request = new Request();
    public Executor executor;
    public ScheduledExecutorService scheduledExecutor;

    public SignalCollector(SignalSource source) {
        this.source = source;
    }
}
