package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

import strings.StringDecoder;

/**
 * Client-side binder proxy. Transaction code 1 reads the ad unit id, 2 the request id and 3 the items.
 */
public final class AdInfoProxy extends RemoteBinderBase implements AdResponseInterface {
    public AdInfoProxy(IBinder iBinder) {
        super(
                iBinder,
                StringDecoder.StringDecryptor("ScKit-db215668a8a9b67a2f7397fa3ab894ba55792b716f3391740a6fb08d72fc294fae247d35f1ca20096031168170765dbe523c692c1eeba55b364bd09c5006fa97", "ScKit-66878766a047639b"),
                0);
    }

    @Override
    public final String getRequestId() {
        Parcel obtainRequestParcel = obtainRequestParcel();
        Parcel transactForReply = transactForReply(2, obtainRequestParcel);
        String readString = transactForReply.readString();
        // The reply is recycled only after its value has been read out. It must not be touched
        // afterwards.
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final List<AdItem> getItems() {
        Parcel obtainRequestParcel = obtainRequestParcel();
        Parcel transactForReply = transactForReply(3, obtainRequestParcel);
        // Parcel returns null here when the remote side wrote a null list.
        List<AdItem> createTypedArrayList = transactForReply.createTypedArrayList(AdItem.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final String getAdUnitId() {
        Parcel obtainRequestParcel = obtainRequestParcel();
        Parcel transactForReply = transactForReply(1, obtainRequestParcel);
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }
}
