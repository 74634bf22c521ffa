/*
 * Client-side Binder proxy that turns each ServiceApi call into one transaction on the wrapped
 * IBinder. Every method takes a request parcel from RemoteBinderBase, writes its arguments in a
 * fixed order and sends the parcel under a numeric code. Methods with no result use
 * transactOneway. Methods that return a value use transactForReply, read the reply and then
 * recycle it. The remote side decodes each call by its code and by argument position, so a
 * method's code and write order must change only together with the service.
 */
package app.ads2;

import app.binder.RemoteService;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class RemoteAdLoaderProxy extends RemoteBinderBase implements ServiceApi {
    public RemoteAdLoaderProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor(
                "ScKit-67753e947babe8540c4ae8002159ff9022746f133a72d7a3f85e6512762517e33c2707f91c55ce492f2fae16f3108719c9203801c4f1887248777c02776a0840002952e39b0c33131d14f1883e0eb7f3",
                "ScKit-d74d1193df48dd28"), 0);
    }

    @Override
    public final void loadRewardedInterstitialAd(String data, String extra, AdRequest adRequest, RemoteService adCallbackRemote, EventService eventService, ListenerDelegate listenerDelegate) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(data);
        obtainRequestParcel.writeString(extra);
        ParcelHelper.writeParcelable(obtainRequestParcel, adRequest);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, adCallbackRemote);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, eventService);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, listenerDelegate);
        transactOneway(20, obtainRequestParcel);
    }

    @Override
    public final void loadInterscrollerAd(String data, String extra, AdRequest adRequest, RemoteService adCallbackRemote, BannerLoadCallback bannerLoadCallback, ListenerDelegate listenerDelegate, AdSize adSize) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(data);
        obtainRequestParcel.writeString(extra);
        ParcelHelper.writeParcelable(obtainRequestParcel, adRequest);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, adCallbackRemote);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, bannerLoadCallback);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, listenerDelegate);
        ParcelHelper.writeParcelable(obtainRequestParcel, adSize);
        transactOneway(21, obtainRequestParcel);
    }

    @Override
    public final boolean isRewardedReady(RemoteService adCallbackRemote) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeStrongInterface(obtainRequestParcel, adCallbackRemote);
        Parcel transactForReply = transactForReply(17, obtainRequestParcel);
        boolean result = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return result;
    }

    @Override
    public final void setCustomData(String userId) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(userId);
        transactOneway(19, obtainRequestParcel);
    }

    @Override
    public final VersionInfo2 getVersionInfo() {
        Parcel transactForReply = transactForReply(2, obtainRequestParcel());
        VersionInfo2 versionInfo = ParcelHelper.readParcelable(transactForReply, VersionInfo2.CREATOR);
        transactForReply.recycle();
        return versionInfo;
    }

    @Override
    public final VersionInfo2 getSdkVersionInfo() {
        Parcel transactForReply = transactForReply(3, obtainRequestParcel());
        VersionInfo2 versionInfo = ParcelHelper.readParcelable(transactForReply, VersionInfo2.CREATOR);
        transactForReply.recycle();
        return versionInfo;
    }

    @Override
    public final void loadRewardedAd(String data, String extra, AdRequest adRequest, RemoteService adCallbackRemote, EventService eventService, ListenerDelegate listenerDelegate) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(data);
        obtainRequestParcel.writeString(extra);
        ParcelHelper.writeParcelable(obtainRequestParcel, adRequest);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, adCallbackRemote);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, eventService);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, listenerDelegate);
        transactOneway(16, obtainRequestParcel);
    }

    @Override
    public final boolean isInterstitialReady(RemoteService adCallbackRemote) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeStrongInterface(obtainRequestParcel, adCallbackRemote);
        Parcel transactForReply = transactForReply(15, obtainRequestParcel);
        boolean result = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return result;
    }

    @Override
    public final void collectSignals(RemoteService adCallbackRemote, String data, Bundle bundle, Bundle extras, AdSize adSize, SignalCallback signalCallback) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeStrongInterface(obtainRequestParcel, adCallbackRemote);
        obtainRequestParcel.writeString(data);
        ParcelHelper.writeParcelable(obtainRequestParcel, bundle);
        ParcelHelper.writeParcelable(obtainRequestParcel, extras);
        ParcelHelper.writeParcelable(obtainRequestParcel, adSize);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, signalCallback);
        transactOneway(1, obtainRequestParcel);
    }

    @Override
    public final void loadNativeAd(String data, String extra, AdRequest adRequest, RemoteService adCallbackRemote, NativeLoadCallback nativeLoadCallback, ListenerDelegate listenerDelegate, NativeAdOptions nativeAdOptions) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(data);
        obtainRequestParcel.writeString(extra);
        ParcelHelper.writeParcelable(obtainRequestParcel, adRequest);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, adCallbackRemote);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, nativeLoadCallback);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, listenerDelegate);
        ParcelHelper.writeParcelable(obtainRequestParcel, nativeAdOptions);
        transactOneway(22, obtainRequestParcel);
    }

    @Override
    public final void loadNativeAdDefault(String data, String extra, AdRequest adRequest, RemoteService adCallbackRemote, NativeLoadCallback nativeLoadCallback, ListenerDelegate listenerDelegate) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(data);
        obtainRequestParcel.writeString(extra);
        ParcelHelper.writeParcelable(obtainRequestParcel, adRequest);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, adCallbackRemote);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, nativeLoadCallback);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, listenerDelegate);
        transactOneway(18, obtainRequestParcel);
    }

    @Override
    public final void loadInterstitialAd(String data, String extra, AdRequest adRequest, RemoteService adCallbackRemote, InterstitialLoadCallback interstitialLoadCallback, ListenerDelegate listenerDelegate) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(data);
        obtainRequestParcel.writeString(extra);
        ParcelHelper.writeParcelable(obtainRequestParcel, adRequest);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, adCallbackRemote);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, interstitialLoadCallback);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, listenerDelegate);
        transactOneway(14, obtainRequestParcel);
    }

    @Override
    public final AdInfo getVideoController2() {
        Parcel transactForReply = transactForReply(5, obtainRequestParcel());
        AdInfo adInfo = ServiceStub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return adInfo;
    }

    @Override
    public final void loadBannerAd(String data, String extra, AdRequest adRequest, RemoteService adCallbackRemote, BannerLoadCallback bannerLoadCallback, ListenerDelegate listenerDelegate, AdSize adSize) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(data);
        obtainRequestParcel.writeString(extra);
        ParcelHelper.writeParcelable(obtainRequestParcel, adRequest);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, adCallbackRemote);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, bannerLoadCallback);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, listenerDelegate);
        ParcelHelper.writeParcelable(obtainRequestParcel, adSize);
        transactOneway(13, obtainRequestParcel);
    }
}
