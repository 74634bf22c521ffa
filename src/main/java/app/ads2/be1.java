package app.ads2;

/** A listenable future as the SDK's async steps hand it around; every future base of the SDK is one. */
public interface be1<V> extends ListenableFuture<V> {
}
