package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import protect.strings.kit.runtime.core.decoder.StringDecoder;

/**
 * Client side of a rewarded ad's callback binder (ServiceInterface3). Each call sends the
 * transaction code ServiceStub6 reads for it and waits for its reply.
 */
public final class RewardedCallbackProxy extends RemoteBinderBase implements ServiceInterface3 {
    public RewardedCallbackProxy(IBinder binder) {
        // The descriptor ServiceStub6 registers under.
        super(binder, StringDecoder.StringDecryptor("ScKit-455c957417db84ee3c119bdaf9c8eae59ff67108852ce0d59246668333df0e56bff7e46533698c2741fe8981b6477fac4f0d021df41f0e4274e257d1719cf770c2c048de837aad52882201c518706cc9",
                "ScKit-4365ee1614eac425"), 0);
    }

    @Override
    public final void onEnd() {
        transactForReply(1, obtainRequestParcel()).recycle();
    }

    @Override
    public final void onCancel() {
        transactForReply(2, obtainRequestParcel()).recycle();
    }

    @Override
    public final void onResult(Info reward) {
        Parcel parcel = obtainRequestParcel();
        ParcelUtil.writeBinder(parcel, reward);
        transactForReply(3, parcel).recycle();
    }

    @Override
    public final void onProgress(int errorCode) {
        Parcel parcel = obtainRequestParcel();
        parcel.writeInt(errorCode);
        transactForReply(4, parcel).recycle();
    }

    @Override
    public final void onUpdate(ParcelableAccount error) {
        Parcel parcel = obtainRequestParcel();
        ParcelUtil.writeParcelable(parcel, error);
        transactForReply(5, parcel).recycle();
    }

    @Override
    public final void onBegin() {
        transactForReply(6, obtainRequestParcel()).recycle();
    }

    @Override
    public final void onFail() {
        transactForReply(7, obtainRequestParcel()).recycle();
    }
}
