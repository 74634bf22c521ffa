package collection;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class CompactSet<T> {
    public boolean isEmpty() { return false; }
}
