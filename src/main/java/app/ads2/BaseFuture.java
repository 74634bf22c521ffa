package app.ads2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * A task whose listeners (each with the executor it runs on) are kept in listenerList and run once
 * the task completes; a listener added after completion runs at once.
 */
public class BaseFuture<V> extends FutureTask<V> implements AdFuture<V> {
    public final Listeners listenerList = new Listeners();

    public BaseFuture(Callable<V> callable) {
        super(callable);
    }

    public BaseFuture(Runnable runnable, V result) {
        super(runnable, result);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        listenerList.add(listener, executor);
    }

    @Override
    protected void done() {
        listenerList.execute();
    }

    /** Listeners with their executors, held until execute runs them once. */
    public static final class Listeners {
        private List<Runnable> listeners = new ArrayList<>();
        private List<Executor> executors = new ArrayList<>();

        public void add(Runnable listener, Executor executor) {
            synchronized (this) {
                if (listeners != null) {
                    listeners.add(listener);
                    executors.add(executor);
                    return;
                }
            }
            executor.execute(listener);
        }

        public void execute() {
            List<Runnable> pending;
            List<Executor> on;
            synchronized (this) {
                if (listeners == null) {
                    return;
                }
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
}
