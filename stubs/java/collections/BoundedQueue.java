package collections;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class BoundedQueue {
    public final int kind;

    public BoundedQueue(int kind) {
        this.kind = kind;
    }
}
