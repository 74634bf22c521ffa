package gc;

import zb.a_2;

/**
 * Stands in for the reactive-streams library's stream made from an event source: it keeps the
 * source and how to buffer events a subscriber cannot take in time; c() makes the shared,
 * connectable form of it.
 */
public final class c_2<T> {
    public final T source;
    public final int backpressure;

    public c_2(T source, int backpressure) {
        this.source = source;
        this.backpressure = backpressure;
    }

    public a_2<T> c() {
        return new a_2<>(source);
    }
}
