package app.ads2;

/** Remote native ad, as NativeAdLoader uses it. */
public class RemoteNativeAd {

}
