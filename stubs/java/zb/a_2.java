package zb;

/**
 * Stands in for the reactive-streams library's connectable stream: a
 * shared stream over one source that starts taking events from the source once f() connects it.
 */
public final class a_2<T> {
    public final T source;
    public volatile boolean connected;

    public a_2(T source) {
        this.source = source;
    }

    /** Connects the stream to its source; later calls change nothing. */
    public void f() {
        connected = true;
    }
}
