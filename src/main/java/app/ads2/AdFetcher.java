package app.ads2;

/** Fetches the ads of type AdT that an ad loader serves. */
public interface AdFetcher<AdT> {

}
