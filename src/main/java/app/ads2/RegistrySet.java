package app.ads2;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** A read-only view of the set gathered by a registry; it follows that set and cannot change it. */
public final class RegistrySet<T> extends AbstractSet<T> {
    public final Set<T> set;

    public RegistrySet(Set<T> set) {
        this.set = Collections.unmodifiableSet(set);
    }

    @Override
    public Iterator<T> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
