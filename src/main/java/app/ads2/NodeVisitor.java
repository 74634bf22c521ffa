package app.ads2;

/** Hands one value to its receiver (a listener, a sink) as the implementer's kind decides. */
public interface NodeVisitor {
    void dispatch(Object value);
}
