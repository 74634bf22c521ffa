/*
 * Presents length elements of another immutable list, starting offset elements in, without
 * copying. Reads and nested sublists are shifted by offset and forwarded to the backing list,
 * which also supplies the shared array.
 */
package app.ads2;

import app.checks.Preconditions;
import strings.StringDecoder;

public final class ImmutableSubList<E> extends ImmutableList<E> {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList<E> backingList;

    @Override
    public final E get(int index) {
        // Accepts 0 <= index < length, so reads cannot run past the window into the backing list.
        Preconditions.checkElementIndex(index, length, StringDecoder.StringDecryptor("ScKit-0188cc97fc080b0cd566028177107019", "ScKit-153f0375b9e1b186"));
        return backingList.get(index + offset);
    }

    @Override
    public final int getOffset() {
        return backingList.getOffset() + offset;
    }

    @Override
    public final int getLength() {
        // An end position in the shared array, not a size: backing offset 2, offset 3, length 4
        // gives 9, while getOffset gives 5.
        return backingList.getOffset() + offset + length;
    }

    @Override
    public final ImmutableList<E> subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, length);
        return backingList.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object[] internalArray() {
        return backingList.internalArray();
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final int size() {
        return length;
    }

    public ImmutableSubList(ImmutableList<E> backingList, int offset, int length) {
        this.backingList = backingList;
        this.offset = offset;
        this.length = length;
    }
}
