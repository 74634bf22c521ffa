package app.ads2;

/**
 * The native ad objects a legacy native adapter can hand back, of which a load fills only the one
 * its ad is: an app-install ad, a content ad or a unified native ad.
 */
public final class NativeAssetsHolder {
    public final NativeAdSource appInstallAd;
    public final NativeAdSource contentAd;
    public final NativeAdSource nativeAd;

    public NativeAssetsHolder(NativeAdSource appInstallAd, NativeAdSource contentAd, NativeAdSource nativeAd) {
        this.appInstallAd = appInstallAd;
        this.contentAd = contentAd;
        this.nativeAd = nativeAd;
    }
}
