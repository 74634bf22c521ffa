package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.binder.RemoteService;

/**
 * Remote bidding adapter: collects the adapter's signals and loads each ad format from a bid
 * response. ServiceStub3 receives (RtbAdapterWrapper implements it), RemoteAdLoaderProxy sends;
 * the transaction code of each call is noted.
 */
public interface ServiceApi extends IInterface {
    // 1
    void collectSignals(RemoteService context, String format, Bundle serverParameters, Bundle adapterExtras, AdSize adSize, SignalCallback callback);

    // 2
    VersionInfo2 getVersionInfo() throws RemoteException;

    // 3
    VersionInfo2 getSdkVersionInfo() throws RemoteException;

    // 5
    AdInfo getVideoController2() throws RemoteException;

    // 13
    void loadBannerAd(String bidResponse, String serverParameters, AdRequest adRequest, RemoteService context, BannerLoadCallback callback, ListenerDelegate delegate, AdSize adSize) throws RemoteException;

    // 14
    void loadInterstitialAd(String bidResponse, String serverParameters, AdRequest adRequest, RemoteService context, InterstitialLoadCallback callback, ListenerDelegate delegate) throws RemoteException;

    // 15
    boolean isInterstitialReady(RemoteService context) throws RemoteException;

    // 16
    void loadRewardedAd(String bidResponse, String serverParameters, AdRequest adRequest, RemoteService context, EventService callback, ListenerDelegate delegate) throws RemoteException;

    // 17
    boolean isRewardedReady(RemoteService context) throws RemoteException;

    // 18
    void loadNativeAdDefault(String bidResponse, String serverParameters, AdRequest adRequest, RemoteService context, NativeLoadCallback callback, ListenerDelegate delegate) throws RemoteException;

    // 19
    void setCustomData(String customData) throws RemoteException;

    // 20
    void loadRewardedInterstitialAd(String bidResponse, String serverParameters, AdRequest adRequest, RemoteService context, EventService callback, ListenerDelegate delegate) throws RemoteException;

    // 21
    void loadInterscrollerAd(String bidResponse, String serverParameters, AdRequest adRequest, RemoteService context, BannerLoadCallback callback, ListenerDelegate delegate, AdSize adSize) throws RemoteException;

    // 22
    void loadNativeAd(String bidResponse, String serverParameters, AdRequest adRequest, RemoteService context, NativeLoadCallback callback, ListenerDelegate delegate, NativeAdOptions options) throws RemoteException;
}
