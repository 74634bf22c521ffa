package app.ads2;

/**
 * The binder-side object of one native ad: AdServiceStub2 answers each transaction from these
 * assets and this controller, and reports adSystem as the ad's source.
 */
public final class AdServiceImpl extends AdServiceStub2 {
    public final String adSystem;
    public final NativeAdData assets;
    public final AdController controller;

    public AdServiceImpl(String adSystem, NativeAdData assets, AdController controller) {
        this.adSystem = adSystem;
        this.assets = assets;
        this.controller = controller;
    }
}
