package ads;

/** One load: the URL, the extra data sent with it and the loader that performs it. */
public final class LoadRequest {
    /** Performs a load request. */
    public interface Loader {
        Object load(String url, Object extra, LoadRequest request);
    }

    public String url;
    public Object extra;
    public Loader loader;
}
