package app.ads2;

/** A source of one ad-request signal, produced asynchronously. */
public interface SignalSource<T> {
    ListenableFuture<T> asFuture();
}
