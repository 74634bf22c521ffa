package ads;

/** One load: the URL, the extra data sent with it and the loader that performs it. */
public final class LoadRequest {
    /** Performs a load request. */
    public interface Loader {
        Object load(String url, Object extra, LoadRequest request);
    }

    public final String url;
    public final Object extra;
    public final Loader loader;

    public LoadRequest(String url, Object extra, Loader loader) {
        this.url = url;
        this.extra = extra;
        this.loader = loader;
    }
}
