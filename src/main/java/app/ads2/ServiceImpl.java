package app.ads2;

/**
 * Binder-side native ad: RemoteServiceStub answers each transaction from these three values
 * (the mediation adapter name, the session that records clicks and impressions, and the ad's
 * assets).
 */
public final class ServiceImpl extends RemoteServiceStub {
    public final String name;
    public final AdViewSession controller;
    public final NativeAdData provider;

    public ServiceImpl(String name, AdViewSession controller, NativeAdData provider) {
        this.name = name;
        this.controller = controller;
        this.provider = provider;
    }
}
