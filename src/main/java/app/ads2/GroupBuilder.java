package app.ads2;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collects listener bindings, in the order added and without repeats, into a ListenerGroup. The
 * capacity is only the expected count.
 */
public final class GroupBuilder<T> {
    private final Set<Binding<T>> bindings;

    public GroupBuilder(int expectedSize) {
        this.bindings = new LinkedHashSet<>(Math.max(expectedSize, 1) * 2);
    }

    public GroupBuilder<T> add(Binding<T> binding) {
        bindings.add(binding);
        return this;
    }

    public GroupBuilder<T> addAll(Collection<? extends Binding<T>> more) {
        bindings.addAll(more);
        return this;
    }

    /** A group over the bindings collected so far; later additions do not reach it. */
    public ListenerGroup<T> build() {
        return new ListenerGroup<>(new LinkedHashSet<>(bindings));
    }
}
