package app.ads2;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only view of a list whose elements are mapped on each read; its text form lists the
 * mapped elements.
 */
public final class ValueList<F, T> extends AbstractList<T> {
    public final List<F> source;
    public final ErrorMapper<F, T> mapper;

    public ValueList(List<F> source, ErrorMapper<F, T> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public T get(int index) {
        return mapper.apply(source.get(index));
    }

    @Override
    public int size() {
        return source.size();
    }
}
