package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class DefaultExecutorFactory {
    /** The shared ExecutorFactory2; it is null. */
    public static final ExecutorFactory2 INSTANCE = null;

    private DefaultExecutorFactory() {
    }
}
