package mb;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the RPC library's call options: an immutable set of
 * named options. k is the empty set; e(key, value) gives a copy with that option set.
 */
public final class c_2 {
    public static final c_2 k = new c_2(new HashMap<>());

    public final Map<Object, Object> options;

    private c_2(Map<Object, Object> options) {
        this.options = options;
    }

    public c_2 e(Object key, Object value) {
        Map<Object, Object> copy = new HashMap<>(options);
        copy.put(key, value);
        return new c_2(copy);
    }
}
