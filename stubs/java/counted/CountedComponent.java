package counted;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class CountedComponent {
    public final int kind;

    public CountedComponent(int kind) {
        this.kind = kind;
    }
}
