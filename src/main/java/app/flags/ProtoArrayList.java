/*
 * Wraps a supplied list as a repeated message field that can be frozen. Every change first calls
 * the inherited ensureMutable. add and remove also bump modCount, so iterators can notice changes
 * to the list's size. mutableCopyWithCapacity hands out a new wrapper around a fresh ArrayList.
 */
package app.flags;

import java.util.ArrayList;
import java.util.List;

/** The repeated field of messages and strings: an ArrayList that can be frozen. EMPTY is the shared frozen empty list. */
public final class ProtoArrayList<E> extends AbstractProtoList<E> {
    public static final ProtoArrayList<Object> EMPTY = new ProtoArrayList<>(new ArrayList<>(0));

    static {
        // The list is frozen as soon as the class loads, so each change to the shared empty list
        // goes through ensureMutable first.
        EMPTY.makeImmutable();
    }

    private final List<E> list;

    public ProtoArrayList(List<E> list) {
        this.list = list;
    }

    @Override
    public ProtoArrayList<E> mutableCopyWithCapacity(int capacity) {
        // A capacity below the current size could not hold the copied elements, so it is refused;
        // e.g. size 5 with capacity 4 throws.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        return new ProtoArrayList<>(copy);
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        E removed = list.remove(index);
        modCount++;
        return removed;
    }

    @Override
    public E set(int index, E element) {
        ensureMutable();
        // set replaces an element without changing the size, so modCount stays as it is.
        return list.set(index, element);
    }

    @Override
    public int size() {
        return list.size();
    }
}
