package app.ads2;

/** Loader result, as AdServiceFactory uses it. */
public class LoaderResult {
    public Object cache;

    public Object callback;
}
