package iterators;

/** Walks values and calls back for each. */
public final class ValueIterator {
    private ValueIterator() {
    }

    /** Called back as the values are walked. */
    public interface Callback {
    }
}
