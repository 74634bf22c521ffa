package app.ads2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A frozen map that keeps its entries in an array, in the order they were copied. */
public final class ArrayFrozenMap<K, V> extends FrozenMap<K, V> {
    public static final FrozenMap<Object, Object> EMPTY = new ArrayFrozenMap<>(Collections.emptyMap());

    private final Set<Map.Entry<K, V>> entries;

    public ArrayFrozenMap(Map<? extends K, ? extends V> map) {
        List<Map.Entry<K, V>> list = new ArrayList<>(map.size());
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
            list.add(new AbstractMap.SimpleImmutableEntry<>(e.getKey(), e.getValue()));
        }
        this.entries = Collections.unmodifiableSet(new LinkedHashSet<>(list));
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries;
    }
}
