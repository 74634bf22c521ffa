package functions;

/** Reads a value out of the object it is given, such as a context. */
public interface Lifecycle {
    String extract(Object o);
}
