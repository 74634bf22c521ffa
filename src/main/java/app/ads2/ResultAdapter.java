package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Waits for one ad load: keeps the executor its steps run on, the scheduled executor for its
 * time-outs and the future of the load. done turns true once that future completes; busy stays
 * true until the adapter is released.
 */
public final class ResultAdapter {
    public final Scheduler executor;
    public final ScheduledExecutorService scheduledExecutor;
    public final FutureResult<AdResponse> future;
    public volatile boolean done;
    public volatile boolean busy = true;

    public ResultAdapter(Scheduler executor, ScheduledExecutorService scheduledExecutor, FutureResult<AdResponse> future) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.future = future;
        future.addListener(() -> done = true, executor);
    }

    /** Clears busy on the adapter's own executor. */
    public static void release(ResultAdapter adapter) {
        adapter.executor.execute(() -> adapter.busy = false);
    }
}
