package app.flags;

/**
 * A repeated field of a message, as this package's lists declare it: the list of
 * {@link app.ads2.ProtoList}, whose copy is again one of these.
 */
public interface ProtoList<E> extends app.ads2.ProtoList<E> {
    /** A mutable copy holding the same elements, with room for capacity of them. */
    @Override
    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
