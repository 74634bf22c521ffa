package app.ads2;

import java.util.concurrent.Callable;

/**
 * A task submitted to a {@link Scheduler}: it runs once, and when it completes (with a value, a
 * failure or by cancellation) it runs each added listener on that listener's executor. A listener
 * added after completion runs at once.
 */
public final class TaskFuture<V> extends BaseFuture<V> implements ListenableFuture<V>, be1<V>, ResultFuture<V> {
    public TaskFuture(Callable<V> callable) {
        super(callable);
    }

    public TaskFuture(Runnable runnable, V result) {
        super(runnable, result);
    }

    /**
     * Settles the task with value before (or instead of) running it; false when it was already
     * done. A run that finishes first keeps its own result.
     */
    @Override
    public boolean complete(V value) {
        if (isDone()) {
            return false;
        }
        set(value);
        return true;
    }
}
