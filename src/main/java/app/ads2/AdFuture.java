package app.ads2;

/** A listenable future as the SDK's async steps hand it around; every future base of the SDK is one. */
public interface AdFuture<V> extends ListenableFuture<V> {
}
