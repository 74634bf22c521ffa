package app.ads2;

/**
 * Loads the config cache from the stored defaults. Variant 0 is queued until the preferences have
 * loaded, variant 1 runs at once on the cache's executor; both do the same load.
 */
public final class CacheLoadTask implements Runnable {
    public final ConfigCache cache;
    public final int variant;

    public CacheLoadTask(ConfigCache cache, int variant) {
        this.cache = cache;
        this.variant = variant;
    }

    @Override
    public void run() {
        cache.loadConfigs();
    }
}
