package app.ads2;

/**
 * Provides the adapter's service proxy from the handles a mediated native ad was loaded through (null when the
 * adapter did not use that handle).
 */
public final class ServiceProxyHolder implements Provider4<ServiceProxy5> {
    public ProviderArgs proxy;

    @Override
    public ServiceProxy5 get() {
        return proxy.serviceProxy;
    }
}
