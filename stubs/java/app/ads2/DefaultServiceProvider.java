package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class DefaultServiceProvider {
    /** The shared ServiceProvider; the object it stands for is not in the tree. */
    public static final ServiceProvider INSTANCE = null;

    private DefaultServiceProvider() {
    }
}
