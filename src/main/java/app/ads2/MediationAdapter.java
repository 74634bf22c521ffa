/*
 * Declares what the SDK calls on a mediation adapter: four version queries, start, show and load
 * calls, getters for the adapter's service, view, proxies and remote native ad, a result sender,
 * init and enable switches, and three initialize variants that each take a LocalWrapper and an
 * AdRequestParcel.
 */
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

    Object getAdView();

    ServiceProxy5 getServiceProxy();

    RemoteAdWrapperProxy getAdWrapperProxy();

    NativeAdSource getRemoteNativeAd();

    void sendResult(LocalWrapper a0, KitCallback a1, List a2);

    void init();

    boolean isInitialized();

    void setEnabled(boolean enabled);

    void showWithContext(LocalWrapper a0);

    /**
     * Takes the same four arguments, in the same order, as initializeRewarded below; the two
     * differ only in name.
     */
    void initializeRewardedInterstitial(LocalWrapper a0, AdRequestParcel a1, String a2, RewardCallback a3);

    void initializeRewarded(LocalWrapper a0, AdRequestParcel a1, String a2, RewardCallback a3);

    /**
     * Unlike the rewarded variants, this takes an untyped Object and a MediationCallback instead
     * of a RewardCallback, plus a trailing String.
     */
    void initialize(LocalWrapper a0, AdRequestParcel a1, Object a2, MediationCallback a3, String a4);
}
