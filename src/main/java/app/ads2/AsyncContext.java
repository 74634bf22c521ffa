package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

/** What a timed signal load runs with: the latency tracker and the scheduler that bounds the load. */
public final class AsyncContext {
    public LatencyTracker tracker;
    public ScheduledExecutorService scheduler;
}
