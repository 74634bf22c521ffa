package app.ads2;

/** Provider args, as NativeAdLoader uses it. */
public class ProviderArgs {
    public ProviderArgs(RemoteAdWrapperProxy a0, ServiceProxy5 a1, RemoteNativeAd a2) {
    }
}
