/*
 * Client side of the advertising-id service. Each call fills a request parcel from
 * obtainRequestParcel, sends it with a ServiceCodes code through transactForResult, reads one
 * value from the reply and then recycles the reply. isLimitAdTrackingEnabled is isLimitAdTracking
 * with true as its default.
 */
package adidservice;

import android.os.IBinder;
import android.os.Parcel;

import app.ads2.RemoteBinderBase;
import strings.StringDecoder;

/** Client proxy of the advertising-id service: each call is one binder transaction. */
public class AdIdServiceProxy extends RemoteBinderBase implements AdIdInterface {
    public AdIdServiceProxy(IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-fa945162027be6ef6c31e8e16f69308d3106c7c3c75da2cd827d58cbe113a887d53b6da89df260c1cf24aa563bc9b261f4d8073af60ebba8a1284664a5bc4023fcdd2f3fa90230d9327c38aa3894c199","ScKit-c26b0cd31118e5e9"), 1);
    }

    @Override
    public String getId() {
        Parcel reply = transactForResult(ServiceCodes.GET_ID, obtainRequestParcel());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public boolean isLimitAdTracking(boolean defaultValue) {
        Parcel request = obtainRequestParcel();
        // The boolean goes across as an int, 1 or 0. The reply is decoded the same way, so any
        // nonzero int counts as true.
        request.writeInt(defaultValue ? 1 : 0);
        Parcel reply = transactForResult(ServiceCodes.IS_LIMIT_AD_TRACKING, request);
        boolean limited = reply.readInt() != 0;
        reply.recycle();
        return limited;
    }

    @Override
    public boolean isLimitAdTrackingEnabled() {
        return isLimitAdTracking(true);
    }
}
