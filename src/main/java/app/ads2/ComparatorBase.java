package app.ads2;

import java.util.Comparator;

/** A comparator that can hand out its reverse order. */
public abstract class ComparatorBase<T> implements Comparator<T> {
    public <S extends T> ComparatorBase<S> reverse() {
        return new ReverseComparator<S>(this);
    }
}
