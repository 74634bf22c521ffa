package app.ads2;

/*GEN*/
public class ProviderArgs {
    public ProviderArgs(RemoteAdWrapperProxy a0, ServiceProxy5 a1, RemoteNativeAd a2) {
    }
}
