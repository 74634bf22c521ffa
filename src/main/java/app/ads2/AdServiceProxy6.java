/*
 * Client-side binder proxy that turns each interface method into one transaction on the wrapped
 * IBinder. Every method starts from obtainRequestParcel(), writes its arguments in a fixed order
 * and sends them under a numeric transaction code. Codes 4, 5, 7 and 8 go through transactOneway
 * and return nothing. Codes 2, 6, 10 and 11 go through transactForReply and read a result from the
 * reply parcel. The argument order is the wire format, so it must match what the receiving side
 * reads.
 */
package app.ads2;

import app.binder.RemoteService;

import android.os.IBinder;
import android.os.Parcel;

import app.results.ResultMapper;
import stringkit.runtime.internal.codec.support.strings.StringDecoder;

public final class AdServiceProxy6 extends RemoteBinderBase implements RemoteAdsInterface {
    public AdServiceProxy6(IBinder iBinder) {
        // The decoded string and the trailing 0 are passed to the base class along with the binder
        // and are the same for every instance.
        super(iBinder, StringDecoder.StringDecryptor("ScKit-7c79bf74c563b28890fa8b039e114ec69ff43a5542aecb03a582016e74ce8219fa5b2f90bfcfd1cd84f5558bce700bb9", "ScKit-c6fa79097d8113be"), 0);
    }

    @Override
    public final void registerCallback(RemoteService callback) {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelUtil.writeBinder(obtainAndWriteInterfaceToken, callback);
        // The call is one-way, so the caller does not wait for the remote side to handle the
        // callback.
        transactOneway(4, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void attachViews(RemoteService bannerView,
                                  RemoteService overlayLayout) {
        Parcel parcel = obtainRequestParcel();
        ParcelUtil.writeBinder(parcel, bannerView);
        ParcelUtil.writeBinder(parcel, overlayLayout);
        // Both binders are written in parameter order. Swapping the arguments swaps the roles the
        // remote side gives them.
        transactOneway(5, parcel);
    }

    @Override
    public final String getAdUrl() {
        // Nothing is written beyond what obtainRequestParcel puts in the request.
        Parcel obtainedParcel = transactForReply(6, obtainRequestParcel());
        String readString = obtainedParcel.readString();
        // The string must be read before recycle(), because recycling hands the parcel back for
        // reuse.
        obtainedParcel.recycle();
        return readString;
    }

    @Override
    public final void detachViews(RemoteService unregisterCallback1, RemoteService unregisterCallback2) {
        Parcel parcel = obtainRequestParcel();
        ParcelUtil.writeBinder(parcel, unregisterCallback1);
        ParcelUtil.writeBinder(parcel, unregisterCallback2);
        // The two-binder layout mirrors attachViews, but under code 8.
        transactOneway(8, parcel);
    }

    @Override
    public final void unregisterCallback(RemoteService callback) {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelUtil.writeBinder(obtainAndWriteInterfaceToken, callback);
        transactOneway(7, obtainAndWriteInterfaceToken);
    }

    @Override
    public final RemoteService loadAd(
            String format,
            RemoteService adRequest,
            String placementUrl,
            String viewUrl,
            String clickUrl,
            String themeName,
            String configBlob,
            String sdkVersion,
            String transportToken) {

        // The slots are: format, the request binder, an empty string, a decoded constant,
        // clickUrl, a second decoded constant, configBlob, sdkVersion and transportToken.
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(format);
        ParcelUtil.writeBinder(parcel, adRequest);
        parcel.writeString("");
        parcel.writeString(StringDecoder.StringDecryptor("ScKit-5deee36b47377bdab8878cd155660d51", "ScKit-c6fa79097d8113be"));
        parcel.writeString(clickUrl);
        parcel.writeString(StringDecoder.StringDecryptor("ScKit-391461bd6e6af3da70733d3cde7645e3", "ScKit-c6fa79097d8113be"));
        parcel.writeString(configBlob);
        parcel.writeString(sdkVersion);
        parcel.writeString(transportToken);
        // The reply goes to ResultMapper.fromParcel, which builds the returned RemoteService, and
        // this method does not recycle it.
        return ResultMapper.fromParcel(transactForReply(11, parcel));
    }

    @Override
    public final RemoteService requestAd(
            String method,
            RemoteService adRequest,
            String placementUrl,
            String viewUrl,
            String clickUrl,
            String themeName,
            String configBlob,
            String sdkVersion,
            String transportToken) {

        // The layout matches loadAd, except that the sixth slot carries themeName instead of a
        // decoded constant and the code is 10.
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(method);
        ParcelUtil.writeBinder(parcel, adRequest);
        parcel.writeString("");
        parcel.writeString(StringDecoder.StringDecryptor("ScKit-5deee36b47377bdab8878cd155660d51", "ScKit-c6fa79097d8113be"));
        parcel.writeString(clickUrl);
        parcel.writeString(themeName);
        parcel.writeString(configBlob);
        parcel.writeString(sdkVersion);
        parcel.writeString(transportToken);
        return ResultMapper.fromParcel(transactForReply(10, parcel));
    }

    @Override
    public final boolean isReady(RemoteService uiEntryPoint) {
        Parcel obtainReq = obtainRequestParcel();
        ParcelUtil.writeBinder(obtainReq, uiEntryPoint);
        Parcel resp = transactForReply(2, obtainReq);
        // Any nonzero int reads as true; only 0 means false.
        boolean loaded = resp.readInt() != 0;
        resp.recycle();
        return loaded;
    }
}
