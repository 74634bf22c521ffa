package app.ads2;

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

    /**
     * A mutable copy with room for capacity elements. The lists spell this two ways; a list
     * overrides one, and the other reaches it.
     */
    default ProtoList<E> copyWithCapacity(int capacity) {
        return mutableCopyWithCapacity(capacity);
    }

    default ProtoList<E> mutableCopyWithCapacity(int capacity) {
        return copyWithCapacity(capacity);
    }
}
