/*
 * Runs a Callable as the compute step of an AbstractFutureBase and passes its outcome to a
 * DelegatingFutureTask, so the adapter keeps no completion state of its own.
 */
package app.ads2;

import java.util.concurrent.Callable;

/** Runs a Callable for a DelegatingFutureTask and completes that future with its value or failure. */
public final class CallableAdapter<V> extends AbstractFutureBase<V> {
    public final DelegatingFutureTask<V> settable;
    public final Callable<V> callable;

    public CallableAdapter(DelegatingFutureTask<V> settable, Callable<V> callable) {
        this.settable = settable;
        this.callable = callable;
    }

    @Override
    public V compute() throws Exception {
        return callable.call();
    }

    @Override
    public String pendingToString() {
        return callable.toString();
    }

    @Override
    public boolean isDone() {
        // Whether the work is done is read from the outer task, not from this adapter.
        return settable.isDone();
    }

    @Override
    public void set(V result) {
        settable.l(result);
    }

    @Override
    public void setException(Throwable error) {
        settable.m(error);
    }
}
