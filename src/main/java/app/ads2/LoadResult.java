package app.ads2;

/*GEN*/
public class LoadResult<T, U> {
    public RequestComponent component;

    public Object cachedAd;

    public Object extras;

    public Object ad;

    public LoadPayload payload;
}
