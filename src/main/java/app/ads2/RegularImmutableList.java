/*
 * Array-backed immutable list whose size is elementCount, which may be smaller than the backing
 * array; only slots below elementCount can be reached. get checks the index against that count and
 * rejects null slots. copyInto copies the first elementCount entries in one arraycopy.
 * internalArray, getOffset and getLength expose the array directly as starting at 0, which is why
 * isPartial is false.
 */
package app.ads2;

import java.util.Objects;

import app.checks.Preconditions;
import strings.protection.runtime.support.decoding.core.StringDecoder;

public final class RegularImmutableList<E> extends ImmutableList<E> {
    /**
     * Shared zero-length instance that construct and subList return for empty results.
     */
    public static final ImmutableList<Object> EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int elementCount;

    public RegularImmutableList(Object[] objArr, int i) {
        this.elements = objArr;
        this.elementCount = i;
    }

    @Override // java.util.List
    public final E get(int i) {
        Preconditions.checkElementIndex(i, this.elementCount, StringDecoder.StringDecryptor("ScKit-32a5cb0a653459ffdc4a348b1acec8f0", "ScKit-1097c996b0bcc57a"));
        // The index check uses elementCount, not the array length, so slots past the count stay
        // hidden even if they are filled.
        E e = (E) this.elements[i];
        Objects.requireNonNull(e);
        return e;
    }

    @Override // java.util.List
    public final int size() {
        return this.elementCount;
    }

    @Override // app.ads2.ImmutableCollection
    public final int copyInto(Object[] objArr, int i) {
        System.arraycopy(this.elements, 0, objArr, i, this.elementCount);
        return this.elementCount + i;
    }

    @Override // app.ads2.ImmutableCollection
    public final int getOffset() {
        return 0;
    }

    @Override // app.ads2.ImmutableCollection
    public final Object[] internalArray() {
        // Returns the backing array itself, not a copy, so callers must not write to it.
        return this.elements;
    }

    @Override // app.ads2.ImmutableCollection
    public final int getLength() {
        return this.elementCount;
    }

    @Override // app.ads2.ImmutableCollection
    public final boolean isPartial() {
        return false;
    }
}
