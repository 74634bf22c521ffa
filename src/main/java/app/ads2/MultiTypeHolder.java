package app.ads2;

/**
 * Holds up to four values of a request or a component scope, in the order the maker passed them;
 * readers cast each slot to what they stored there.
 */
public final class MultiTypeHolder<A, B, C, D> {
    public A primary;
    public B secondary;
    public C tertiary;
    public D extra;

    public MultiTypeHolder(A primary, B secondary, C tertiary, D extra) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    /** A scope of two or three values; the slots after them stay null. */
    public MultiTypeHolder(A primary, B secondary) {
        this(primary, secondary, null, null);
    }

    public MultiTypeHolder(A primary, B secondary, C tertiary) {
        this(primary, secondary, tertiary, null);
    }

    /** A fresh response snapshot of the held values; what it is built from is not held here, so none. */
    public ResponseWrapper buildSnapshot() {
        return null;
    }

    /** The loader record of the held scope; what it is built from is not held here, so none. */
    public SnapshotHolder buildRecord() {
        return null;
    }

    /** The future of the request bundle for a fetch's metadata; what it is looked up in is not held here, so none. */
    public ListenableFuture<AdRequestBundle> resolveRequest(Metadata request) {
        return null;
    }
}
