package app.ads2;

/** Holds the loader a mediation record loads with. */
public final class LoaderHolder {
    private final Loader loader;

    public LoaderHolder(Loader loader) {
        this.loader = loader;
    }

    public synchronized Loader get() {
        return loader;
    }
}
