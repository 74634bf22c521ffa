package app.ads2;

import java.util.Arrays;

import app.checks.Preconditions;

/** Collects non-null elements in order, then builds an ImmutableList of them. */
public final class ImmutableListBuilder<E> {
    public Object[] contents;
    public int size;

    public ImmutableListBuilder(int initialCapacity) {
        this.contents = new Object[initialCapacity];
    }

    public ImmutableListBuilder<E> add(E element) {
        Preconditions.checkNotNull(element, "element");
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, Math.max(4, size * 2));
        }
        contents[size++] = element;
        return this;
    }

    /** The list keeps this builder's array, so the builder is not used again afterwards. */
    public ImmutableList<E> build() {
        return ImmutableList.construct(contents, size);
    }
}
