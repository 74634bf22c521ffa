package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class DefaultIndexedSupplier {
    /** The shared IndexedSupplier; it is null. */
    public static final IndexedSupplier INSTANCE = null;

    private DefaultIndexedSupplier() {
    }
}
