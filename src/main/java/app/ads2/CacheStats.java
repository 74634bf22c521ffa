package app.ads2;

/** Counters of a SessionCache: sessions created and evicted, lookups, and what changed since the last payload. */
public final class CacheStats {
    public final DirtyState dirty = new DirtyState();
    public int created;
    public int evicted;
    public int lookups;
    public int size;
    public int limit;
}
