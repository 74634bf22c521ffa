package app.ads2;

import java.util.HashMap;
import java.util.Map;

/**
 * Version info of the adapters and signal collectors created so far, by class or signal name.
 * Callers lock on this object around their check-then-put.
 */
public final class AdCache {
    public final Map<String, AdCacheEntry> entries = new HashMap<>();

    public AdCacheEntry get(String name) {
        synchronized (this) {
            return entries.get(name);
        }
    }
}
