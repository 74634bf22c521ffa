package app.ads2;

/** Cached ads callback: the calls AdLoader2 makes on it. */
public class CachedAdsCallback {
    public CachedAdsCallback(AdLoader2 a0) {
    }
}
