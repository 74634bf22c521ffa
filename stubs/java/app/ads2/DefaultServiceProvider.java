package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class DefaultServiceProvider {
    /** The shared ServiceProvider; it is null. */
    public static final ServiceProvider INSTANCE = null;

    private DefaultServiceProvider() {
    }
}
