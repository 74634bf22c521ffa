package app.ads2;

/** The process-wide flag registry and the cache of read values. */
public final class FlagStore {
    public static final FlagStore instance = new FlagStore(new FlagCache(), new FlagRegistry());

    public final FlagCache cache;
    public final FlagRegistry registry;

    public FlagStore(FlagCache cache, FlagRegistry registry) {
        this.cache = cache;
        this.registry = registry;
    }
}
