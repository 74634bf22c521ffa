package app.ads2;

import android.os.Bundle;

import java.util.List;

import protection.kit.runtime.security.crypto.strings.StringDecoder;

import app.binder.RemoteService;

/**
 * The calls the SDK makes on a wrapped legacy-style mediation adapter, under the names
 * MediationAdapterWrapper2 gives them: load and show banners and interstitials, follow the host's
 * lifecycle, and report versions, extra information and the loaded ad's parts.
 */
public abstract class MediationAdapterStub extends BinderBase implements RemoteController {
    /** Attached under the descriptor that ServiceProxy8 and RemoteControllerProxy look it up by. */
    protected MediationAdapterStub() {
        super(StringDecoder.StringDecryptor("ScKit-b4b1dd96566eed3057c92b7e54d935f1b57f3dc4b1e60c751bdc4a4cb5ae20de275dd6bdc127931ad859c727db1276b683191db673741b00d96a82d3c4c856ae1375bf1305b6c49f90deb7fedd0bec84", "ScKit-07e7bd09fc911402"));
    }

    public abstract void destroy();

    public abstract RemoteService getBannerView3();

    public abstract Bundle getInitializationInfo();

    public abstract Bundle getSdkVersionInfo();

    public abstract void loadBannerAd(RemoteService context, AdSize adSize, AdRequest adRequest, String str, ListenerDelegate listener);

    public abstract void loadInterstitialAd(RemoteService context, AdRequest adRequest, String str, ListenerDelegate listener);

    public abstract void loadAdWithSize(RemoteService context, AdSize adSize, AdRequest adRequest, String str, String str2, ListenerDelegate listener);

    public abstract void loadInterstitial(RemoteService context, AdRequest adRequest, String str, String str2, ListenerDelegate listener);

    public abstract void loadNativeAd(RemoteService context, AdRequest adRequest, String str, RewardCallback rewardListener, String str2);

    public abstract VersionInfo2 getNativeAdMapper();

    public abstract void loadNativeAdWithExtras(RemoteService context, AdRequest adRequest, String str, String str2, ListenerDelegate listener, NativeAdOptions options, List<String> list);

    public abstract void loadNativeAdWithOptions(RemoteService context, KitCallback initCallback, List<SpecEntry> list);

    public abstract ServiceProxy5 getMediationAdapter();

    public abstract void onContextChanged(RemoteService context);

    public abstract void setImmersiveMode(boolean z);

    public abstract boolean isInitialized();

    public abstract RemoteAdWrapperProxy getRewardedVideoAdapter();

    public abstract void showAdWithCallback(RemoteService context, AdRequest adRequest, String str, ListenerDelegate listener);

    public abstract void pause();

    public abstract void resume();

    public abstract void loadRewardedAd(RemoteService context, AdRequest adRequest, String str, ListenerDelegate listener);

    public abstract void setServerParameters(AdRequest adRequest, String str);

    public abstract void setAdRequestOptions(AdRequest adRequest, String str, String str2);

    public abstract Bundle getVersionInfo();

    public abstract void onDestroyed(RemoteService context);

    public abstract void onPause();

    public abstract void onResume(RemoteService context);

    public abstract void setNativeAdTypes(RemoteService context, RewardCallback rewardListener, List<String> list);

    public abstract NativeAdMapperRemote getNativeAdapter();

    public abstract AdInfo getVideoController();

    public abstract AdInfo getAppEventsAdapter();

    public abstract boolean isSupported();

    public abstract void loadBannerAd(RemoteService context, AdSize adSize, AdRequest adRequest, String str, String str2, ListenerDelegate listener);

    public abstract void showInterstitial();

    public abstract VersionInfo2 getAdapterMetadata();

    public abstract NativeAdRemoteHolder getCustomTemplateAd();
}
