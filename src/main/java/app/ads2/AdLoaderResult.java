package app.ads2;

/**
 * What a mediation config load hands on: the listener built for the ad config and the mediation
 * wrapper read from the config's JSON.
 */
public final class AdLoaderResult {
    public final AdRequestListener listener;
    public final AdMediationWrapper wrapper;

    public AdLoaderResult(AdRequestListener listener, AdMediationWrapper wrapper) {
        this.listener = listener;
        this.wrapper = wrapper;
    }
}
