/*
 * A client-side binder proxy. The constructor passes the binder, an interface descriptor string
 * and 0 to RemoteBinderBase. sendAccount writes the account into a request parcel and sends it as
 * one-way transaction code 3.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class OverlayProxy extends RemoteBinderBase implements BannerLoadCallback {
    public OverlayProxy(IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-83118b547c65f74a3428cd3f4db6eafff7dd02797338d16183e0d38fdfd4712b505a913f8e07156901b262486fc410f87d12f33b8cc04d5d350a42215bc071181166e9237bd6d9896c75d0f15f3a88f3", "ScKit-d34b8ca996002b46"), 0);
    }

    @Override
    public final void sendAccount(ParcelableAccount account) {
        Parcel parcel = obtainRequestParcel();
        ParcelUtil.write(parcel, account);
        transactOneway(3, parcel);
    }
}
