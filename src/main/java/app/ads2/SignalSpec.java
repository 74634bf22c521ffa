package app.ads2;

/** One signal to load: its name and whether a cached value may be used or must be refreshed. */
public final class SignalSpec {
    public String name;
    public boolean useCache;
    public boolean forceRefresh;
}
