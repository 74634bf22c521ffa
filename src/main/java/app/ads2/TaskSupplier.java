package app.ads2;

/**
 * An asynchronous step: gives the future of its result. Callers use its one method under two
 * names; an implementer overrides createWebView and get() reaches it.
 */
public interface TaskSupplier<V> {
    FutureResult<V> createWebView() throws WrappedException;

    default ListenableFuture<V> get() throws WrappedException {
        return createWebView();
    }
}
