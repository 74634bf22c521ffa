package util;

/** Rethrows a caught throwable: an Error as it is, anything else as an unchecked exception. */
public final class Throwables {
    private Throwables() {
    }

    /** Never returns normally; the return type lets callers write {@code throw propagate(t)}. */
    public static RuntimeException propagate(Throwable t) {
        if (t instanceof Error) {
            throw (Error) t;
        }
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        throw new RuntimeException(t);
    }
}
