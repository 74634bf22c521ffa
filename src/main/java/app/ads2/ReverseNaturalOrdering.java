/*
 * Comparator that orders Comparable values from largest to smallest by asking the right argument
 * to compare itself with the left; it is shared as one INSTANCE.
 */
package app.ads2;

import java.io.Serializable;
import java.util.Objects;

import strings.StringDecoder;

public final class ReverseNaturalOrdering extends ComparatorBase implements Serializable {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();
    @Override
    public final int compare(final Object left, final Object right) {
        final Comparable comparableLeft = (Comparable) left;
        final Comparable comparableRight = (Comparable) right;
        Objects.requireNonNull(comparableLeft);
        if (comparableLeft == comparableRight) {
            return 0;
        }
        // Example: compare(1, 2) returns 2.compareTo(1), a positive value, so 1 sorts after 2. A
        // null left fails the check above, and a null right throws from this call.
        return comparableRight.compareTo(comparableLeft);
    }
    @Override
    public final ComparatorBase reverse() {
        // Reversing a descending order gives back the ascending natural order.
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return StringDecoder.StringDecryptor("ScKit-002eca4b7e52ede87fca68367cefe2993366fef67f27130fbdebd21df8577cc9",
                "ScKit-1adc558577d49771");
    }
}
