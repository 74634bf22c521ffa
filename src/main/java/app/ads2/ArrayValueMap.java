package app.ads2;

import java.util.Collections;
import java.util.Map;

/** The ValueMap a ValueMapBuilder produces; EMPTY is the shared map with no entries. */
public final class ArrayValueMap<K, V> extends ValueMap<K, V> {
    public static final ArrayValueMap<Object, Object> EMPTY = new ArrayValueMap<>(Collections.emptyMap());

    public ArrayValueMap(Map<K, V> entries) {
        super(entries);
    }
}
