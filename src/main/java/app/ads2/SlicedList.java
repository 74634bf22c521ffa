/*
 * Immutable list view over a backing array, addressed through offset and length instead of copying
 * elements.
 */
package app.ads2;

import java.util.Objects;

import app.checks.Preconditions;
import strings.protect.codec.text.runtime.decoder.StringDecoder;

public final class SlicedList extends ImmutableList<Object> {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public SlicedList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.length, StringDecoder.StringDecryptor("ScKit-1ebe27e9ead74fee572c7d205f2b62c3",
                "ScKit-6064ebaa201be380"));
        // Reads position 2*i + offset of the backing array: with offset 1, index 3 reads
        // elements[7]. The index is checked against length rather than the array size, and a null
        // slot throws a NullPointerException.
        Object obj = this.elements[(i + i) + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final boolean isPartial() {
        // Returns true for every instance.
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
