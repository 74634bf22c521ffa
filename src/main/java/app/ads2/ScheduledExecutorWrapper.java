/*
 * Exposes a ScheduledExecutorService through ExecutorWrapper. Plain submissions take the base
 * class's path, while each of the four timed methods goes straight to the wrapped service. The
 * same service is passed to the superclass and kept in scheduled, so both paths run on one
 * executor.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/** A scheduled executor service presented as a Scheduler; its timed calls go to the wrapped service. */
public final class ScheduledExecutorWrapper extends ExecutorWrapper implements ScheduledExecutorService {
    public final ScheduledExecutorService scheduled;

    public ScheduledExecutorWrapper(ScheduledExecutorService executor) {
        super(executor);
        this.scheduled = executor;
    }

    /** A single scheduler thread made by the given factory. */
    public ScheduledExecutorWrapper(ThreadFactory threadFactory) {
        // Wrapping the one-thread pool in an unconfigurable view stops callers from casting it
        // back to change its size. Timed tasks therefore run one after another on that single
        // thread.
        this(Executors.unconfigurableScheduledExecutorService(new ScheduledThreadPoolExecutor(1, threadFactory)));
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return scheduled.schedule(command, delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return scheduled.schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return scheduled.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return scheduled.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
}
