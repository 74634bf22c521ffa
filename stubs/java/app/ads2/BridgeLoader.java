package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class BridgeLoader implements AdTask {
    public final com.google.android.gms.internal.ads.s_2 service;
    public final AdLoader7 loader;

    public BridgeLoader(com.google.android.gms.internal.ads.s_2 service, AdLoader7 loader) {
        this.service = service;
        this.loader = loader;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return null;
    }
}
