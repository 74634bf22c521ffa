package com.google.android.gms.ads.mediation.rtb;

import app.ads2.AdMediationWrapper;
import app.ads2.CmacSigner;
import app.ads2.DelegateWrapper;
import app.ads2.Dispatcher;
import app.ads2.TaskDispatcher2;
import app.signals.SignalGenerationRequest;
import mediation.BannerAdRequest;
import mediation.InterstitialAdRequest;
import mediation.NativeAdRequest;
import mediation.RewardedAdRequest;
import mediation.SdkAdapter;

/**
 * Stands in for the ads SDK's base of a bidding (real-time bidding) mediation adapter, which
 * third-party networks extend (none is bundled here): it collects its signals for a bid and loads
 * each format from the bid response. The callbacks are the SDK's own listener objects.
 */
public abstract class RtbAdapter extends SdkAdapter {
    public abstract void collectSignals(SignalGenerationRequest request, DelegateWrapper callback);

    public abstract void loadRtbBannerAd(BannerAdRequest request, TaskDispatcher2 callback);

    public abstract void loadRtbInterscrollerAd(BannerAdRequest request, Dispatcher callback);

    public abstract void loadRtbInterstitialAd(InterstitialAdRequest request, AdMediationWrapper callback);

    public abstract void loadRtbRewardedAd(RewardedAdRequest request, CmacSigner callback);

    public abstract void loadRtbRewardedInterstitialAd(RewardedAdRequest request, CmacSigner callback);

    public abstract void loadRtbNativeAd(NativeAdRequest request, TaskDispatcher2 callback);
}
