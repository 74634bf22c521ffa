package app.ads2;

import java.util.Arrays;

/** A repeated int field backed by an int array. EMPTY is shared and frozen; copy it to add. */
public final class IntValueArrayList extends AbstractProtoList<Integer> implements IntValueList {
    public static final IntValueArrayList EMPTY = new IntValueArrayList(new int[0], 0);

    static {
        EMPTY.makeImmutable();
    }

    public int[] elements;
    public int count;

    public IntValueArrayList() {
        this(new int[10], 0);
    }

    /** Adopts the array without copying, so size must not exceed other.length. */
    public IntValueArrayList(int[] other, int size) {
        elements = other;
        count = size;
    }

    @Override
    public ProtoList<Integer> copyWithCapacity(int capacity) {
        if (capacity < count) {
            throw new IllegalArgumentException();
        }
        return new IntValueArrayList(Arrays.copyOf(elements, capacity), count);
    }

    @Override
    public Integer get(int index) {
        return getInt(index);
    }

    @Override
    public int getInt(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Integer set(int index, Integer element) {
        int value = element;
        ensureMutable();
        checkIndex(index);
        int previous = elements[index];
        elements[index] = value;
        return previous;
    }

    @Override
    public boolean add(Integer element) {
        addInt(element);
        return true;
    }

    @Override
    public void add(int index, Integer element) {
        int value = element;
        ensureMutable();
        if (index < 0 || index > count) {
            throw new IndexOutOfBoundsException("index " + index + " outside 0.." + count);
        }
        if (count == elements.length) {
            elements = Arrays.copyOf(elements, count * 3 / 2 + 1);
        }
        System.arraycopy(elements, index, elements, index + 1, count - index);
        elements[index] = value;
        count++;
        modCount++;
    }

    @Override
    public void addInt(int value) {
        ensureMutable();
        if (count == elements.length) {
            elements = Arrays.copyOf(elements, count * 3 / 2 + 1);
        }
        elements[count++] = value;
        modCount++;
    }

    @Override
    public Integer remove(int index) {
        ensureMutable();
        checkIndex(index);
        int value = elements[index];
        System.arraycopy(elements, index + 1, elements, index, count - index - 1);
        count--;
        modCount++;
        return value;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index " + index + " outside 0.." + count);
        }
    }
}
