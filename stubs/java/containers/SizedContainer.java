package containers;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class SizedContainer {
    public int kind;

    public SizedContainer(int kind) {
        this.kind = kind;
    }
}
