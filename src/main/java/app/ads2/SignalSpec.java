package app.ads2;

/** One signal to load: its name and whether a cached value may be used or must be refreshed. */
public final class SignalSpec {
    public final String name;
    public final boolean useCache;
    public final boolean forceRefresh;

    public SignalSpec(String name, boolean useCache, boolean forceRefresh) {
        this.name = name;
        this.useCache = useCache;
        this.forceRefresh = forceRefresh;
    }
}
