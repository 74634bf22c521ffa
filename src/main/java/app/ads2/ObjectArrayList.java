package app.ads2;

import java.util.Arrays;
import java.util.RandomAccess;

import strings.StringDecoder;

/**
 * A list backed by an object array.
 */
public final class ObjectArrayList<E> extends AbstractProtoList<E> implements RandomAccess {

  public static final ObjectArrayList<Object> EMPTY_LIST;

  static {
    EMPTY_LIST = new ObjectArrayList<>(new Object[0], 0);
    // The shared empty instance rejects every mutator through ensureMutable.
    EMPTY_LIST.isMutable = false;
  }

  /** Backing array of the list. */
  public E[] elements;

  /** Current size of the list (distinct from array length). */
  public int size;

  /**
   * The array is used as given, not copied. count must not exceed array.length.
   */
  public ObjectArrayList(E[] array, int count) {
    this.elements = array;
    this.size = count;
  }

  @Override
  public final void add(int index, E item) {
    ensureMutable();

    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // When there is spare room, the tail is shifted right by one in place.
    if (size < elements.length) {
      // Shift elements right to make space.
      System.arraycopy(elements, index, elements, index + 1, size - index);
    } else {
      // Grow the backing array.
      int newCapacity = com.google.ads.interactivemedia.v3.internal.i0_2.a(size, 3, 2, 1);
      Object[] newArray = new Object[newCapacity];

      // Copies the prefix, leaves slot index free and moves the tail one step right in a single
      // pass.
      System.arraycopy(elements, 0, newArray, 0, index);
      System.arraycopy(elements, index, newArray, index + 1, size - index);

      this.elements = (E[]) newArray;
    }

    elements[index] = item;
    size++;
    modCount++;
  }

  public final void ensureIndex(int index) {
    // Valid reads are 0 to size-1. add(int, E) also allows index == size, which appends.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  @Override
  public final E get(int index) {
    ensureIndex(index);
    return elements[index];
  }

  public final String outOfBoundsMessage(int index) {
    return com.google.ads.interactivemedia.v3.internal.f0_2.a(35, StringDecoder.StringDecryptor("ScKit-3041549d4a50e89d7220832bc2a88dfa","ScKit-3b70a8217b875f26"), index, StringDecoder.StringDecryptor("ScKit-d39eacdb5326928747facee86b446ba7","ScKit-3b70a8217b875f26"), size);
  }

  /**
   * Returns a new list with the same contents and a backing array of the given capacity.
   *
   * @param capacity the length of the backing array of the list to return
   * @return a new list with the specified capacity
   * @throws IllegalArgumentException if capacity is less than size
   */
  @Override
  public final ProtoList copyWithCapacity(int capacity) {
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    // Slots past size are null-padded up to capacity.
    Object[] newElements = Arrays.copyOf(elements, capacity);
    return new ObjectArrayList<>(newElements, size);
  }

  @Override
  public final E remove(int index) {
    ensureMutable();
    ensureIndex(index);
    E item = elements[index];
    int numMoved = size - index - 1;
    if (numMoved > 0) {
      System.arraycopy(elements, index + 1, elements, index, numMoved);
    }
    size--;
    modCount++;
    return item;
  }

  @Override
  public final E set(int index, E item) {
    ensureMutable();
    ensureIndex(index);
    E previous = elements[index];
    elements[index] = item;
    modCount++;
    return previous;
  }

  @Override
  public final boolean add(E element) {
    ensureMutable();
    if (size == elements.length) {
      // For example, size 10 grows to 16. Size 0 grows to 1, so an empty backing array still
      // accepts elements.
      int capacity = size * 3 / 2 + 1;
      elements = Arrays.copyOf(elements, capacity);
    }

    elements[size++] = element;
    modCount++;
    return true;
  }

  @Override
  public final int size() {
    return size;
  }
}
