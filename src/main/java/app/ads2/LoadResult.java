package app.ads2;

/** Load result, as AsyncCallDispatcher and AdLoadBuilder use it. */
public class LoadResult<T, U> {
    public RequestComponent component;

    public Object cachedAd;

    public Object extras;

    public Object ad;

    public LoadPayload payload;
}
