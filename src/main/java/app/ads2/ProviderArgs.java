package app.ads2;

/**
 * The three handles a mediation adapter may have produced a native ad through; any of them may
 * be null, and the native component reads its ad from the one that is set.
 */
public final class ProviderArgs {
    public final RemoteAdWrapperProxy adWrapper;
    public final ServiceProxy5 serviceProxy;
    public final NativeAdSource nativeAd;

    public ProviderArgs(RemoteAdWrapperProxy adWrapper, ServiceProxy5 serviceProxy, NativeAdSource nativeAd) {
        this.adWrapper = adWrapper;
        this.serviceProxy = serviceProxy;
        this.nativeAd = nativeAd;
    }
}
