package app.ads2;

import java.util.HashMap;
import java.util.Map;

/**
 * The name and version info of each mediation adapter and signal collector created so far, by
 * class or signal name. Callers lock on the registry around their check-then-put.
 */
public final class AdapterRegistry {
    public final Map<String, AdapterInfo> entries = new HashMap<>();

    /** The info recorded under the name, or null when that adapter was never created. */
    public AdapterInfo find(String name) {
        synchronized (this) {
            return entries.get(name);
        }
    }
}
