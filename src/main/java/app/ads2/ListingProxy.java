package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

import strings.StringDecoder;

public final class ListingProxy extends RemoteBinderBase implements ConfigInfo {

    /**
     * Binds the remote to a fixed interface descriptor that the base class uses for both requests
     * below.
     */
    public ListingProxy(IBinder remote) {
        super(remote,
            StringDecoder.StringDecryptor("ScKit-b33b08583d64d8fcf1dac8b17b917f6e595e85cba006bfb74e48c5cd0c7f160012cf360b95db5328c5b7f108546f7e9c93da37cfb7cf58be7da4b965d275e34a468c45d484874303d6a6502994620fd2", "ScKit-1a3b02d9dedb35d9"), 0);
    }

    @Override
    public String getToken() {
        Parcel data = obtainRequestParcel();
        // Transaction codes 2 and 3 must match the remote side's numbering. The reply is recycled
        // after reading, so it must not be used afterwards.
        Parcel reply = transactForReply(2, data);
        String token = reply.readString();
        reply.recycle();
        return token;
    }

    @Override
    public List<AdBannerInfo> getItems() {
        Parcel data = obtainRequestParcel();
        Parcel reply = transactForReply(3, data);
        // ParcelUtil.classLoader is passed so the AdBannerInfo elements can be unparceled.
        List<AdBannerInfo> items = reply.readArrayList(
            ParcelUtil.classLoader);
        reply.recycle();
        return items;
    }
}
