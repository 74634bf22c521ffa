package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class DefaultExecutorFactory {
    /** The shared ExecutorFactory2; the object it stands for is not in the tree. */
    public static final ExecutorFactory2 INSTANCE = null;

    private DefaultExecutorFactory() {
    }
}
