package app.ads2;

import java.util.AbstractMap;
import java.util.Map;

/** A map that cannot change after it is made. */
public abstract class FrozenMap<K, V> extends AbstractMap<K, V> {
    /** An unchangeable copy of the map, in its iteration order; an empty map gives EMPTY. */
    @SuppressWarnings("unchecked")
    public static <K, V> FrozenMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        if (map.isEmpty()) {
            return (FrozenMap<K, V>) ArrayFrozenMap.EMPTY;
        }
        return new ArrayFrozenMap<>(map);
    }
}
