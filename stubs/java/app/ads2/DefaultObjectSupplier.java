package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class DefaultObjectSupplier {
    /** The shared ObjectSupplier; it is null. */
    public static final ObjectSupplier INSTANCE = null;

    private DefaultObjectSupplier() {
    }
}
