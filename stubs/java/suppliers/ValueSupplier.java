package suppliers;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ValueSupplier {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }
}
