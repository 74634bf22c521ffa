package app.ads2;

/**
 * Runs a callable for a combined future once all its inputs are in, and settles that future with
 * the callable's value or failure. interrupt stops the run if it is under way.
 */
public final class CallableTask implements Runnable {
    public final LazyFutureList future;
    public final java.util.concurrent.Callable<?> callable;
    public final java.util.concurrent.Executor executor;
    private volatile Thread runner;

    public CallableTask(LazyFutureList future, java.util.concurrent.Callable<?> callable, java.util.concurrent.Executor executor) {
        this.future = future;
        this.callable = callable;
        this.executor = executor;
    }

    @Override
    public void run() {
        if (future.isDone()) {
            return;
        }
        runner = Thread.currentThread();
        try {
            future.l(callable.call());
        } catch (Throwable t) {
            future.m(t);
        } finally {
            runner = null;
        }
    }

    public void interrupt() {
        Thread thread = runner;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
