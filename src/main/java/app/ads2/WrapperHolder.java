package app.ads2;

/**
 * Provides the adapter's ad wrapper from the handles a mediated native ad was loaded through (null when the
 * adapter did not use that handle).
 */
public final class WrapperHolder implements Provider4<RemoteAdWrapperProxy> {
    public final ProviderArgs proxy;

    public WrapperHolder(ProviderArgs proxy) {
        this.proxy = proxy;
    }

    @Override
    public RemoteAdWrapperProxy get() {
        return proxy.adWrapper;
    }
}
