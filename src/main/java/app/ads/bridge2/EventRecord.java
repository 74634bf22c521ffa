package app.ads.bridge2;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Entry map of an ExpiringCache: keeps insertion order (oldest first, as evictExpired expects)
 * and drops the oldest entry once the cache's maxSize is exceeded.
 */
public final class EventRecord extends LinkedHashMap<String, Pair<Long, String>> {
    public final ExpiringCache cache;

    public EventRecord(ExpiringCache cache) {
        this.cache = cache;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, Pair<Long, String>> eldest) {
        return size() > cache.maxSize;
    }
}
