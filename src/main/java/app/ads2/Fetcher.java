package app.ads2;

/** Fetches the ad for a request's metadata, giving the request bundle once the response is in. */
public interface Fetcher {
    ListenableFuture<AdRequestBundle> fetch(Metadata request);
}
