/*
 * Orders values by each value's own compareTo, so a null left argument throws a
 * NullPointerException. Both orderings are shared singletons.
 */
package app.ads2;

import java.io.Serializable;

/** Orders Comparable values ascending; reverse() returns ReverseNaturalOrdering.INSTANCE. */
public final class NaturalOrdering extends ComparatorBase<Comparable> implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public int compare(Comparable left, Comparable right) {
        return left.compareTo(right);
    }

    @Override
    public <S extends Comparable> ComparatorBase<S> reverse() {
        // Returns the shared descending singleton, cast to the caller's element type, instead of
        // building a new comparator.
        return (ComparatorBase<S>) (ComparatorBase) ReverseNaturalOrdering.INSTANCE;
    }
}
