/*
 * Runs one DispatchRunnable on the executor after a delay, tracking the single future it last
 * scheduled and the absolute time that run is due. requestDelaySeconds turns seconds into
 * milliseconds and does one of three things: it records the delay while delayPending is set, it
 * keeps the current schedule when that schedule already fires sooner, or it calls rescheduleAfter.
 * rescheduleAfter cancels an unfinished future and schedules a fresh one. Both methods lock on
 * this, so the four state fields change together.
 */
package app.ads2;

import app.kit.Clock;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler extends ListenerRegistry<AdEventListener> {
    public final Clock clock;
    public final ScheduledExecutorService executor;
    /**
     * Absolute due time on the clock's scale, formed as clock.now() plus a millisecond delay; -1
     * until something is scheduled.
     */
    public long deadline = -1;
    public long pendingDelayMs = -1;
    public boolean delayPending = false;
    public ScheduledFuture<?> pendingFuture = null;

    public DelayedTaskScheduler(ScheduledExecutorService scheduledExecutorService, Clock clock) {
        super(Collections.emptySet());
        this.executor = scheduledExecutorService;
        this.clock = clock;
    }

    public final void requestDelaySeconds(int seconds) {
        synchronized (this) {
            long millis = TimeUnit.SECONDS.toMillis(seconds);
            // Zero or negative seconds give a non-positive delay and are ignored.
            if (millis <= 0) {
                return;
            }
            // While delayPending is set nothing is scheduled here; only pendingDelayMs is updated.
            // For example, with 5000 pending, a 3-second request stores 3000, and an 8-second
            // request keeps 5000.
            if (this.delayPending) {
                long j = this.pendingDelayMs;
                // Only a shorter delay replaces an already pending positive one.
                if (j <= 0 || millis >= j) {
                    millis = j;
                }
                this.pendingDelayMs = millis;
                return;
            }
            // An existing run that falls due no later than the new delay is kept. With a deadline
            // 2000 ms away, a 5-second request returns early, while a 1-second request reschedules
            // sooner.
            if (clock.now() <= this.deadline) {
                long j2 = this.deadline;
                if (j2 - clock.now() <= millis) {
                    return;
                }
            }
            rescheduleAfter(millis);
        }
    }

    public final void rescheduleAfter(long j) {
        synchronized (this) {
            ScheduledFuture<?> scheduledFuture = this.pendingFuture;
            // Futures that are already done are left alone. cancel(true) may interrupt a run in
            // progress.
            if (scheduledFuture != null && !scheduledFuture.isDone()) {
                this.pendingFuture.cancel(true);
            }
            this.deadline = clock.now() + j;
            this.pendingFuture = executor.schedule(new DispatchRunnable(this), j, TimeUnit.MILLISECONDS);
        }
    }
}
