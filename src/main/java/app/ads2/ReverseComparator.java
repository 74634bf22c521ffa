/*
 * Wraps a comparator and inverts its order by swapping the arguments of every comparison.
 */
package app.ads2;

import java.io.Serializable;

import strings.StringDecoder;

public final class ReverseComparator<T> extends ComparatorBase<T> implements Serializable {
    public final ComparatorBase<? super T> comparator;

    public ReverseComparator(ComparatorBase<? super T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(T left, T right) {
        // Swapping operands flips the sign: if the wrapped comparator ranks 1 before 2 (negative),
        // this returns its compare(2, 1), a positive value.
        return this.comparator.compare(right, left);
    }

    @Override  // app.ads2.ComparatorBase
    public final <S extends T> ComparatorBase<S> reverse() {
        // Reversing a reversal hands back the wrapped comparator instead of adding a second
        // wrapper.
        return (ComparatorBase<S>) this.comparator;
    }

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        }

        if(object instanceof ReverseComparator) {
            return this.comparator.equals(((ReverseComparator)object).comparator);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Equal wrappers hash alike, and the negated hash differs from the wrapped comparator's
        // own unless that hash is 0 or Integer.MIN_VALUE.
        return 0 - this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString().concat(StringDecoder.StringDecryptor("ScKit-6725b9e7bce0bf548a8a30fb5f6fcf2a", "ScKit-3d8734c9483e9973"));
    }
}
