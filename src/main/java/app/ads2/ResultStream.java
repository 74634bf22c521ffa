package app.ads2;

import java.util.concurrent.ExecutionException;

/** A result completed directly, or by following another future with set. */
public final class ResultStream<V> extends DeferredResult<V> {
    /** Completes this result as source completes: with its value, its failure, or cancelled. */
    public void set(ListenableFuture<? extends V> source) {
        source.addListener(() -> {
            if (source.isCancelled()) {
                cancel(false);
                return;
            }
            try {
                complete(source.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (Throwable t) {
                setException(t);
            }
        }, Runnable::run);
    }
}
