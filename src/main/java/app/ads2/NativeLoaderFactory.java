package app.ads2;

/*GEN*/
public interface NativeLoaderFactory {
    NativeAdComponent createLoad(CmacSigner a0, ActionDispatcher a1, ProviderArgs a2);
}
