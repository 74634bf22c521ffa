package app.ads2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * A task submitted to a {@link Scheduler}: it runs once, and when it completes (with a value, a
 * failure or by cancellation) it runs each added listener on that listener's executor. A listener
 * added after completion runs at once.
 */
public final class TaskFuture<V> extends BaseFuture<V> implements ListenableFuture<V>, be1<V>, ResultFuture<V> {
    private List<Runnable> listeners = new ArrayList<>();
    private List<Executor> executors = new ArrayList<>();

    public TaskFuture(Callable<V> callable) {
        super(callable);
    }

    public TaskFuture(Runnable runnable, V result) {
        super(runnable, result);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (listeners != null) {
                listeners.add(listener);
                executors.add(executor);
                return;
            }
        }
        executor.execute(listener);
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

    @Override
    protected void done() {
        super.done();
        List<Runnable> pending;
        List<Executor> on;
        synchronized (this) {
            pending = listeners;
            on = executors;
            listeners = null;
            executors = null;
        }
        for (int i = 0; i < pending.size(); i++) {
            on.get(i).execute(pending.get(i));
        }
    }
}
