package indexed;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class IndexedComponent {
    public final int kind;

    public IndexedComponent(int kind) {
        this.kind = kind;
    }
}
