package app.ads2;

/**
 * Provides the adapter's ad wrapper from the handles a mediated native ad was loaded through (null when the
 * adapter did not use that handle).
 */
public final class WrapperHolder implements Provider4<RemoteAdWrapperProxy> {
    public ProviderArgs proxy;

    @Override
    public RemoteAdWrapperProxy get() {
        return proxy.adWrapper;
    }
}
