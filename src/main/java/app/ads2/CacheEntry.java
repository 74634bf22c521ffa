package app.ads2;

/** One span a cache snapshot reports: when it started and when it ended. */
public final class CacheEntry {
    public long startTime;
    public long endTime;
}
