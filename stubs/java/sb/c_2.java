package sb;

/**
 * Stands in for the RPC library's client-call helper: the call option
 * that says how a stub calls, and its values.
 */
public final class c_2 {
    /** The key of the call option that holds the stub's kind; it is compared only with itself. */
    public static final Object b = new Object();

    private c_2() {
    }

    /** How a stub calls: a blocks for the reply, b gets a future, c gets callbacks. */
    public enum d_2 {
        a, b, c
    }
}
