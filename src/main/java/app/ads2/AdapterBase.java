package app.ads2;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

import protection.kit.runtime.security.crypto.strings.StringDecoder;

import app.binder.RemoteService;

/**
 * The calls the SDK makes on one wrapped mediation adapter: load and show each format, follow the
 * host's lifecycle, report versions and extra information, and hand out the loaded ad's parts.
 * It is the binder object the adapter creator hands out for an adapter class (RemoteController).
 * ServiceOwner implements them for both the current and the legacy adapter interfaces.
 */
public abstract class AdapterBase extends BinderBase implements RemoteController {
    /** Attached under the descriptor that ServiceProxy8 and RemoteControllerProxy look it up by. */
    protected AdapterBase() {
        super(StringDecoder.StringDecryptor("ScKit-b4b1dd96566eed3057c92b7e54d935f1b57f3dc4b1e60c751bdc4a4cb5ae20de275dd6bdc127931ad859c727db1276b683191db673741b00d96a82d3c4c856ae1375bf1305b6c49f90deb7fedd0bec84", "ScKit-07e7bd09fc911402"));
    }

    public abstract NativeAdRemoteHolder getNativeAdRemoteHolder();

    public abstract boolean isAdLoaded();

    public abstract AppEventHolder getAppEventListener();

    public abstract RewardItemHolder getRewardItem();

    public abstract boolean hasCallback() throws RemoteException;

    public abstract void setRewardedCallback(RemoteService context, AdRequest data, String adString,
                                             RewardCallback adCallback, String adUnitId) throws RemoteException;

    public abstract void loadBanner(RemoteService context, AdSize adSize, AdRequest data, String adString,
                                    ServiceDelegate adCallback) throws RemoteException;

    public abstract void loadBannerAd(RemoteService context, AdSize adSize, AdRequest data, String adString,
                                      String adUnitId, ServiceDelegate adCallback) throws RemoteException;

    public abstract RemoteService getBannerView() throws RemoteException;

    public abstract void loadInterscrollerAd(RemoteService context, AdSize adSize, AdRequest data,
                                             String adString, String adUnitId, ServiceDelegate adCallback)
            throws RemoteException;

    public abstract void loadInterstitialAd(RemoteService context, AdRequest data, String adString,
                                            ServiceDelegate adCallback) throws RemoteException;

    public abstract void loadInterstitial(RemoteService context, AdRequest data, String adString,
                                          String adUnitId, ServiceDelegate adCallback) throws RemoteException;

    public abstract void showInterstitialAd() throws RemoteException;

    public abstract void showInterstitialInContext(RemoteService context) throws RemoteException;

    public abstract Bundle getBannerAdapterInfo();

    public abstract Bundle getEmptyInfo();

    public abstract Bundle getInterstitialAdapterInfo();

    public abstract void initialize2(RemoteService context, KitCallback kitCallback, List<SpecEntry> requestConfigs)
            throws RemoteException;

    public abstract void loadNativeAd(RemoteService context, AdRequest data, String adString, String adUnitId,
                                      ServiceDelegate adCallback, NativeAdOptions nativeOptions,
                                      List<String> nativeKeys) throws RemoteException;

    public abstract void pause() throws RemoteException;

    public abstract void resume() throws RemoteException;

    public abstract void destroy() throws RemoteException;

    public abstract void loadRewardedAd(RemoteService context, AdRequest data, String adString,
                                        ServiceDelegate adCallback) throws RemoteException;

    public abstract void loadRewardedAdFromConfig(AdRequest data, String adString, String adUnitId)
            throws RemoteException;

    public abstract void loadRewardedAdSimple(AdRequest data, String adString) throws RemoteException;

    public abstract void loadRewardedInterstitial(RemoteService context, AdRequest data, String adString,
                                                  ServiceDelegate adCallback) throws RemoteException;

    public abstract void registerUnsupported(RemoteService context, RewardCallback rewardedCallback,
                                             List<String> customEvents) throws RemoteException;

    public abstract VersionInfo2 getSdkVersionInfo();

    public abstract VersionInfo2 getVersionInfo();

    public abstract AdInfo getVideoController3();

    public abstract void setContext(RemoteService context);

    public abstract NativeAdMapperRemote getNativeAdMapper();

    public abstract NativeAdOptionsHolder getNativeAdOptions();

    public abstract void setImmersiveMode(boolean immersive);

    public abstract void showVideoUnsupported() throws RemoteException;

    public abstract void showRewardedAdUnsupported(RemoteService context) throws RemoteException;
}
