package app.ads2;

/** Ad fetcher, as AdLoaderFactory uses it. */
public class AdFetcher<T> {

}
