package app.ads2;

/*GEN*/
public class CachedAdsCallback {
    public CachedAdsCallback(AdLoader2 a0) {
    }
}
