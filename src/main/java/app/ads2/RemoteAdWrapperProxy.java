/*
 * Client-side binder proxy whose getters each send an empty request parcel under a fixed
 * transaction code and decode the reply. Three getters pass the reply straight to
 * ResultConverter.convert. The other four read a value from the reply and then recycle it. Of
 * those, one reads a Bundle and three read a strong binder and wrap it through a stub's
 * asInterface.
 */
package app.ads2;

import app.binder.RemoteService;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.playservices.messages.ResultConverter;
import strings.StringDecoder;

public final class RemoteAdWrapperProxy extends RemoteBinderBase {
    public RemoteAdWrapperProxy(IBinder iBinder) {
        // The interface descriptor is decoded at runtime and passed to the base class together
        // with 0.
        super(iBinder, StringDecoder.StringDecryptor(
                "ScKit-538bcc644966fdaf4909e1d4e420a912e6c8b26db7d395e9a7459bb5186534a1bd43c03182cb1df877b6c727a0df7a48986949fbcd1be49a660f809d55c3f61fac1c3f4aa8757e61e75c770d0973a87f",
                "ScKit-1d8b558d4a12752d"), 0);
    }

    public final RemoteService getViewWrapper() {
        // The reply goes straight to ResultConverter.convert, and this method does not recycle it
        // itself.
        return ResultConverter.convert(transactForReply(15, obtainRequestParcel()));
    }

    public final Bundle getBundle() {
        Parcel transactForReply = transactForReply(13, obtainRequestParcel());
        // The Bundle must be read before recycle, because a recycled parcel's contents can no
        // longer be relied on.
        Bundle bundle = ParcelHelper.readParcelable(transactForReply, Bundle.CREATOR);
        transactForReply.recycle();
        return bundle;
    }

    /**
     * Unlike the other getters, this one declares RemoteException.
     */
    public final RemoteService getAdWrapper() throws android.os.RemoteException {
        return ResultConverter.convert(transactForReply(21, obtainRequestParcel()));
    }

    public final AdInfo getInterstitial() {
        Parcel transactForReply = transactForReply(16, obtainRequestParcel());
        // The binder is read and wrapped before recycle, for the same reason as in getBundle.
        AdInfo adInfo = ServiceStub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return adInfo;
    }

    public final ConfigInfo getRewardedAd() {
        Parcel transactForReply = transactForReply(19, obtainRequestParcel());
        ConfigInfo configInfo = RemoteStub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return configInfo;
    }

    public final RemoteService getActivityWrapper() {
        return ResultConverter.convert(transactForReply(20, obtainRequestParcel()));
    }

    public final AdBannerInfo getNativeAd() {
        Parcel transactForReply = transactForReply(5, obtainRequestParcel());
        // Transaction code 5 returns a binder that is wrapped as an AdBannerInfo.
        AdBannerInfo bannerInfo = ImageDataStub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return bannerInfo;
    }
}
