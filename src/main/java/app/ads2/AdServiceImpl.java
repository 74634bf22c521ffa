package app.ads2;

/**
 * The binder-side object of one native ad: AdServiceStub2 answers each transaction from these
 * assets and this controller, and reports adSystem as the ad's source.
 */
public final class AdServiceImpl extends AdServiceStub2 {
    public String adSystem;
    public NativeAdData assets;
    public AdController controller;
}
