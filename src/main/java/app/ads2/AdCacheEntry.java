package app.ads2;

/** Ad cache entry, as AdSessionManager2 uses it. */
public class AdCacheEntry {

}
