/*
 * A set holding one element: membership is a single equals test, the size is fixed at 1, and the
 * hash code is filled in lazily.
 */
package app.ads2;

/** ImmutableSet of exactly one element. */
public final class SingletonImmutableSet<E> extends ImmutableSet<E> {
    public final transient E element;
    /** The element's hash code when construct already knew it; 0 means not yet computed. */
    public transient int cachedHashCode;

    public SingletonImmutableSet(E element) {
        this.element = element;
    }

    public SingletonImmutableSet(E element, int hashCode) {
        this.element = element;
        this.cachedHashCode = hashCode;
    }

    @Override
    public boolean contains(Object target) {
        return element.equals(target);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public ReadOnlyIterator<E> listIterator2() {
        return toImmutableList().listIterator2();
    }

    @Override
    public int copyInto(Object[] dst, int offset) {
        dst[offset] = element;
        // Returns the next free index, so copying at offset 3 fills index 3 and returns 4.
        return offset + 1;
    }

    @Override
    boolean isPartial() {
        return false;
    }

    @Override
    public int hashCode() {
        int code = cachedHashCode;
        // An element whose own hash is 0 is rehashed on every call, since 0 also marks the cache
        // as unset.
        if (code == 0) {
            cachedHashCode = code = element.hashCode();
        }
        return code;
    }
}
