package app.ads2;

/** A future its owner settles with complete. */
public interface ResultFuture<V> extends ListenableFuture<V> {
    boolean complete(V value);
}
