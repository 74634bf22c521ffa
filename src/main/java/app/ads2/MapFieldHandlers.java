package app.ads2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Merges and freezes map fields; lite is the lite runtime's handler (no full runtime here). */
public final class MapFieldHandlers {
    public static final MapFieldHandlers lite = new MapFieldHandlers();
    public static final MapFieldHandlers full = null;

    /** A new map with own's entries, then other's (which win on equal keys). */
    public Map merge(Map own, Map other) {
        Map merged = own == null ? new LinkedHashMap() : new LinkedHashMap(own);
        merged.putAll(other);
        return merged;
    }

    public Map makeImmutable(Map map) {
        return Collections.unmodifiableMap(map);
    }
}
