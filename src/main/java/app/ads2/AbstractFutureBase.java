package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Work of a future that runs once on the thread that calls run() and may be interrupted while it
 * runs. The result or failure is handed to set / setException unless the future is already done.
 */
public abstract class AbstractFutureBase<T> implements Runnable {
    private static final Object DONE = new Object();

    /** null before the run, the running thread during it, DONE after it. */
    private final AtomicReference<Object> runner = new AtomicReference<>();

    @Override
    public final void run() {
        Thread current = Thread.currentThread();
        if (!runner.compareAndSet(null, current)) {
            return;
        }
        boolean run = !isDone();
        T result = null;
        Throwable error = null;
        try {
            if (run) {
                result = compute();
            }
        } catch (Throwable t) {
            error = t;
        } finally {
            // Under the lock, so interruptTask cannot interrupt this thread once the work is over.
            synchronized (this) {
                runner.set(DONE);
            }
            if (run) {
                if (error == null) {
                    set(result);
                } else {
                    setException(error);
                }
            }
        }
    }

    public final void interruptTask() {
        synchronized (this) {
            Object current = runner.get();
            if (current instanceof Thread) {
                ((Thread) current).interrupt();
            }
        }
    }

    @Override
    public String toString() {
        return pendingToString();
    }

    public abstract boolean isDone();

    public abstract T compute() throws Exception;

    public abstract String pendingToString();

    public abstract void set(T result);

    public abstract void setException(Throwable error);
}
