package mediation;

import android.content.Context;

import java.util.List;

import app.ads.AdErrorInfo;
import app.ads2.InitCompleteCallback;
import app.ads2.VersionInfo2;
import callbacks.ErrorListener;

/**
 * Base of a current mediation adapter: it is initialised once with the formats it will serve,
 * reports its own and its network SDK's version, and loads each format from a request. A format
 * the adapter does not override fails through the callback with code 7.
 */
public abstract class SdkAdapter {
    /** Error code of a load the adapter does not support. */
    public static final int ERROR_UNSUPPORTED = 7;

    public abstract void initialize(Context context, InitCompleteCallback callback, List<SignalAdSpec> specs);

    public abstract VersionInfo2 getVersionInfo();

    public abstract VersionInfo2 getSDKVersionInfo();

    public void loadBannerAd(BannerAdRequest request, ErrorListener<?, ?> callback) {
        unsupported(callback, "banner");
    }

    public void loadInterscrollerAd(BannerAdRequest request, ErrorListener<?, ?> callback) {
        unsupported(callback, "interscroller");
    }

    public void loadInterstitialAd(InterstitialAdRequest request, ErrorListener<?, ?> callback) {
        unsupported(callback, "interstitial");
    }

    public void loadNativeAd(NativeAdRequest request, ErrorListener<?, ?> callback) {
        unsupported(callback, "native");
    }

    public void loadRewardedAd(RewardedAdRequest request, ErrorListener<?, ?> callback) {
        unsupported(callback, "rewarded");
    }

    public void loadRewardedInterstitialAd(RewardedAdRequest request, ErrorListener<?, ?> callback) {
        unsupported(callback, "rewarded interstitial");
    }

    private void unsupported(ErrorListener<?, ?> callback, String format) {
        callback.onError(new AdErrorInfo(ERROR_UNSUPPORTED,
                getClass().getSimpleName() + ": no " + format + " format here", ""));
    }
}
