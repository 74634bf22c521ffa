package app.ads2;

/** Holds the loader a mediation record loads with. */
public final class LoaderHolder {
    private Loader loader;

    public synchronized Loader get() {
        return loader;
    }
}
