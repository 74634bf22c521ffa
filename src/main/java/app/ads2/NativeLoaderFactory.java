package app.ads2;

/** Creates native loader for NativeAdLoader. */
public interface NativeLoaderFactory {
    NativeAdComponent createLoad(CmacSigner a0, ActionDispatcher a1, ProviderArgs a2);
}
