package app.ads2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.kit.Clock;

/**
 * Runs an ad's refresh once its interval has passed. Scheduling again replaces the pending run;
 * the time the run is due is kept (by the clock's wall time).
 */
public final class RefreshTimer {
    public final ScheduledExecutorService executor;
    public final Clock clock;
    public ScheduledFuture<?> pending;
    /** When the pending run is due, in the clock's milliseconds; -1 when none is pending. */
    public long dueAtMillis = -1L;

    public RefreshTimer(ScheduledExecutorService executor, Clock clock) {
        this.executor = executor;
        this.clock = clock;
    }

    /** Runs the task once, intervalSeconds from now. */
    public final synchronized void schedule(int intervalSeconds, Runnable task) {
        if (pending != null) {
            pending.cancel(false);
        }
        dueAtMillis = clock.now() + TimeUnit.SECONDS.toMillis(intervalSeconds);
        pending = executor.schedule(task, intervalSeconds, TimeUnit.SECONDS);
    }
}
