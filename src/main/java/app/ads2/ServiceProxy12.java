/*
 * Client-side binder proxy for ServiceInterface2. sendRequest takes a request parcel from
 * RemoteBinderBase, writes the ExperimentInfo into it through ParcelUtil, and hands it to
 * transactOneway under code 1, with no reply read back.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class ServiceProxy12 extends RemoteBinderBase implements ServiceInterface2 {
    public ServiceProxy12(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor("ScKit-ffdac068f9ba403b6286d4df848818f32a9df2f4d007a6102b86c18c436753e21a4b2e15534ade4da5b5e855c82177647b0b7192add93498c5539ea9169b44f2", "ScKit-8bfa066bd635f58f"), 0);
    }

    @Override // app.ads2.ServiceInterface2
    public final void sendRequest(ExperimentInfo experimentInfo) {
        Parcel parcelRequestParcel = obtainRequestParcel();
        ParcelUtil.writeParcelable(parcelRequestParcel, experimentInfo);
        // Code 1 is the only transaction code this proxy sends, so the receiving side must map
        // code 1 to sendRequest.
        transactOneway(1, parcelRequestParcel);
    }
}
