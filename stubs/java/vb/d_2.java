package vb;

/**
 * Stands in for the reactive-streams library's flowable: a holds the
 * number of items a stream buffers for a slow subscriber.
 */
public final class d_2 {
    public static final int a = 128;

    private d_2() {
    }
}
