package app.ads2;

import java.util.List;
import java.util.RandomAccess;

/** A repeated field of a message: a list that can be frozen once its message is built. */
public interface ProtoList<E> extends List<E>, RandomAccess {
    boolean isModifiable();

    void makeImmutable();

    ProtoList<E> copyWithCapacity(int capacity);
}
