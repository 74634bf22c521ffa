package app.ads2;

/**
 * Provides the adapter's native ad from the handles a mediated native ad was loaded through (null when the
 * adapter did not use that handle).
 */
public final class ProxyHolder implements Provider4<NativeAdSource> {
    public ProviderArgs proxy;

    @Override
    public NativeAdSource get() {
        return proxy.nativeAd;
    }
}
