package app.ads2;

/** Holds the loader a mediation record loads with; set once it is known. */
public final class LoaderHolder {
    private Loader loader;

    public LoaderHolder(Loader loader) {
        this.loader = loader;
    }

    public synchronized Loader get() {
        return loader;
    }

    public synchronized void set(Loader loader) {
        this.loader = loader;
    }
}
