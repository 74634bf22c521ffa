package app.flags;

import java.util.List;
import java.util.RandomAccess;

/** A repeated field of a message: a list that can be frozen once its message is built. */
public interface ProtoList<E> extends List<E>, RandomAccess {
    boolean isModifiable();

    /** The same question under the other spelling the messages use. */
    default boolean isMutable() {
        return isModifiable();
    }

    void makeImmutable();

    /** A mutable copy holding the same elements, with room for capacity of them. */
    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
