package app.flags;

/** Marks a list that stores primitives without boxing them. */
public interface PrimitiveCollection {
}
