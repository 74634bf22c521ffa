package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class DefaultIndexedSupplier {
    /** The shared IndexedSupplier; the object it stands for is not in the tree. */
    public static final IndexedSupplier INSTANCE = null;

    private DefaultIndexedSupplier() {
    }
}
