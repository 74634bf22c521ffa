package functions;

/** Stands in for a library's runnable constants: DEFAULT does nothing. */
public final class Runnables {
    public static final Runnable DEFAULT = () -> { };
}
