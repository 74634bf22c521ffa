package app.ads2;

/** The listenable future the SDK's async steps return. */
public interface FutureResult<V> extends ListenableFuture<V> {
}
