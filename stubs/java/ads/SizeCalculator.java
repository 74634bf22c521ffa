package ads;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class SizeCalculator {
    public final Object source;
    public int width;

    public SizeCalculator(Object source) {
        this.source = source;
    }

    public SizeCalculator compute() {
        return this;
    }
}
