package app.ads2;

import java.util.LinkedList;

/**
 * The most recent fetched ad responses, oldest first. Writers lock on the cache, drop the oldest
 * entries down to the configured cap and append the new one.
 */
public final class RequestCache {
    public final LinkedList<CachedResponse> entries = new LinkedList<>();
}
