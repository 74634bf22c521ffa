package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class LoaderResult {
    /** The cache the loader keeps its sessions in. */
    public SessionCache cache;
    /** The settings the load is made with. */
    public LoadSettings callback;
}
