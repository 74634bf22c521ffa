package app.response;

import app.ads2.CacheEntry2;

/**
 * Result of parsing one network response: the parsed value with the cache entry to store, or the
 * error that ended the request. A pending result is delivered early and a final one follows.
 */
public final class ParsedResponse {
    public final Object value;
    public final CacheEntry2 cacheEntry;
    public final Exception error;
    public boolean pending;

    public ParsedResponse(Object value, CacheEntry2 cacheEntry) {
        this.value = value;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public ParsedResponse(Exception error) {
        this.value = null;
        this.cacheEntry = null;
        this.error = error;
    }
}
