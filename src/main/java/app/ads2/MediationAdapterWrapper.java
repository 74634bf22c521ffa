package app.ads2;

import java.util.List;

import app.binder.LocalWrapper;

/**
 * Exposes a third-party mediation adapter (its object in adapter) to the SDK as a MediationAdapter.
 * The adapters' own calls are not held, so each call answers the type's zero and does nothing.
 */
public class MediationAdapterWrapper implements MediationAdapter {
    public final Object adapter;

    public MediationAdapterWrapper(Object adapter) {
        this.adapter = adapter;
    }

    @Override
    public VersionInfo2 getVersionInfo2() {
        return null;
    }

    @Override
    public VersionInfo2 getSdkVersionInfo() {
        return null;
    }

    @Override
    public VersionInfo2 getPrimaryVersion() {
        return null;
    }

    @Override
    public VersionInfo2 getSecondaryVersion() {
        return null;
    }

    @Override
    public void show() {
    }

    @Override
    public void start() {
    }

    @Override
    public void loadAd(AdRequestParcel request, String adUnitId) {
    }

    @Override
    public AdServiceHandle getAdService() {
        return null;
    }

    @Override
    public app.binder.RemoteService getAdView() {
        return null;
    }

    @Override
    public ServiceProxy5 getServiceProxy() {
        return null;
    }

    @Override
    public RemoteAdWrapperProxy getAdWrapperProxy() {
        return null;
    }

    @Override
    public NativeAdSource getRemoteNativeAd() {
        return null;
    }

    @Override
    public void sendResult(LocalWrapper context, KitCallback callback, List settings) {
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void showWithContext(LocalWrapper context) {
    }

    @Override
    public void initializeRewardedInterstitial(LocalWrapper context, AdRequestParcel request, String adUnitId, RewardCallback callback) {
    }

    @Override
    public void initializeRewarded(LocalWrapper context, AdRequestParcel request, String adUnitId, RewardCallback callback) {
    }

    @Override
    public void initialize(LocalWrapper context, AdRequestParcel request, Object settings, MediationCallback callback, String adUnitId) {
    }

    @Override
    public void loadAdWithOptions(LocalWrapper context, AdRequestParcel request, String clientSettings, String platformInfo,
            ListenerDelegate listener, NativeAdOptions options, List<String> allowedTypes) {
    }

    @Override
    public void loadSizedAd(LocalWrapper context, AdSize size, AdRequestParcel request, String clientSettings, String platformInfo,
            ListenerDelegate listener) {
    }

    @Override
    public void loadAd(LocalWrapper context, AdSize size, AdRequestParcel request, String clientSettings, String platformInfo,
            ListenerDelegate listener) {
    }

    @Override
    public void loadSignals(LocalWrapper context, AdRequestParcel request, String serverParameters, String extras,
            ListenerDelegate listener) {
    }
}
