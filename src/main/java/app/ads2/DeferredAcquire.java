package app.ads2;

/**
 * A session-slot acquisition handed back for later: the result that is to take the slot and the
 * builder of the snapshot that keys it (AsyncChain kind 8, when its holder defers).
 */
public final class DeferredAcquire<R, B> {
    public final R result;
    public final B snapshotBuilder;

    public DeferredAcquire(R result, B snapshotBuilder) {
        this.result = result;
        this.snapshotBuilder = snapshotBuilder;
    }
}
