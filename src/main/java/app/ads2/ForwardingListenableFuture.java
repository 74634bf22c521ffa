/*
 * Wraps a ListenableFuture together with a key and a description. Listener registration,
 * cancellation, completion checks and both get calls go to the wrapped future unchanged. Only
 * toString adds behavior, naming the wrapper by its description and identity hash.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import strings.StringDecoder;

public final class ForwardingListenableFuture<E, V> implements ListenableFuture<V>, AdStage<V> {
    public final E key;
    public final String description;
    public final ListenableFuture<V> delegate;

    public ForwardingListenableFuture(E e, String str, ListenableFuture<V> listenableFuture) {
        this.key = e;
        this.description = str;
        this.delegate = listenableFuture;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        // Listeners run on the given executor when the wrapped future finishes; the wrapper adds
        // no ordering of its own.
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        String str = this.description;
        // The identity hash tells apart wrappers that share a description, regardless of any
        // hashCode override.
        int identityHashCode = System.identityHashCode(this);
        // String.valueOf turns a null description into "null". The 12 extra chars are only a
        // sizing hint, and the builder grows if the separator and hash need more.
        return new StringBuilder(String.valueOf(str).length() + 12).append(str)
                .append(StringDecoder.decrypt("ScKit-e7b103a4882bd691790b243839007d9d", "ScKit-0b0dd632b1435cd1"))
                .append(identityHashCode).toString();
    }
}
