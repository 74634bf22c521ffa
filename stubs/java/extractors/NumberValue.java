package extractors;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class NumberValue {
    public final int flags;

    public NumberValue(int flags) {
        this.flags = flags;
    }
}
