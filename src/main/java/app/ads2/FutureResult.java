package app.ads2;

/** The listenable future the SDK's async steps return. */
public interface FutureResult<V> extends ListenableFuture<V>, AdFuture<V>, be1<V>, PendingFuture<V>,
        ObservableFuture<V>, ChainedFuture<V>, FluentTask<V>, FutureWrapper<V>, ads.FluentAdFuture<V> {
}
