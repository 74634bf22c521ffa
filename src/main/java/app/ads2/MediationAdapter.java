package app.ads2;

import java.util.List;

import app.binder.LocalWrapper;

/** A mediation adapter as the SDK drives it: version info and the load and show calls. */
public interface MediationAdapter {
    VersionInfo2 getVersionInfo2();

    VersionInfo2 getSdkVersionInfo();

    VersionInfo2 getPrimaryVersion();

    VersionInfo2 getSecondaryVersion();

    void show();

    void start();

    void loadAd(AdRequestParcel a0, String a1);

    AdServiceHandle getAdService();

    app.binder.RemoteService getAdView();

    ServiceProxy5 getServiceProxy();

    RemoteAdWrapperProxy getAdWrapperProxy();

    NativeAdSource getRemoteNativeAd();

    void sendResult(LocalWrapper a0, KitCallback a1, List a2);

    void init();

    boolean isInitialized();

    void setEnabled(boolean enabled);

    void showWithContext(LocalWrapper a0);

    void initializeRewardedInterstitial(LocalWrapper a0, AdRequestParcel a1, String a2, RewardCallback a3);

    void initializeRewarded(LocalWrapper a0, AdRequestParcel a1, String a2, RewardCallback a3);

    void initialize(LocalWrapper a0, AdRequestParcel a1, Object a2, MediationCallback a3, String a4);

    /** Loads a native ad with its options and the asset types the request allows. */
    void loadAdWithOptions(LocalWrapper context, AdRequestParcel request, String clientSettings, String platformInfo,
            ListenerDelegate listener, NativeAdOptions options, java.util.List<String> allowedTypes);

    /** Loads a banner ad of the given size. */
    void loadSizedAd(LocalWrapper context, AdSize size, AdRequestParcel request, String clientSettings, String platformInfo,
            ListenerDelegate listener);

    /** Loads an ad of the given size (the adapter's second banner call). */
    void loadAd(LocalWrapper context, AdSize size, AdRequestParcel request, String clientSettings, String platformInfo,
            ListenerDelegate listener);

    /** Asks the adapter for the signals of a request, reported to the listener. */
    void loadSignals(LocalWrapper context, AdRequestParcel request, String serverParameters, String extras,
            ListenerDelegate listener);

    /** Hands the adapter its context, the listener it reports to and its settings. */
    default void attach(LocalWrapper context, Object listener, List settings) {
    }
}
