/*
 * Makes AbstractExecutorService wrap each task in a TaskFuture, so the three submit methods can
 * return that type.
 */
package app.ads2;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;

/** An executor service whose tasks are {@link TaskFuture}s, so every submit returns one. */
public abstract class BaseExecutorService extends AbstractExecutorService implements Scheduler {

    /**
     * Because both newTaskFor overloads build a TaskFuture, the casts in submit hold for whatever
     * super.submit returns.
     */
    @Override
    protected final <T> TaskFuture<T> newTaskFor(Callable<T> callable) {
        return new TaskFuture<>(callable);
    }

    @Override
    protected final <T> TaskFuture<T> newTaskFor(Runnable runnable, T value) {
        return new TaskFuture<>(runnable, value);
    }

    @Override
    public <T> TaskFuture<T> submit(Callable<T> task) {
        return (TaskFuture<T>) super.submit(task);
    }

    @Override
    public TaskFuture<?> submit(Runnable task) {
        return (TaskFuture<?>) super.submit(task);
    }

    /**
     * Example: submit(task, 5) yields a TaskFuture whose value is 5 once the runnable finishes.
     */
    @Override
    public <T> TaskFuture<T> submit(Runnable task, T result) {
        return (TaskFuture<T>) super.submit(task, result);
    }
}
