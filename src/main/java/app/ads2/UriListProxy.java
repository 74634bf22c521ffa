/*
 * A client-side binder proxy that sends one-way transactions over the given binder. A list of URIs
 * goes out as a typed parcel list with code 1, and a single string with code 2.
 */
package app.ads2;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

import strings.StringDecoder;

public final class UriListProxy extends RemoteBinderBase implements LoadListener {
    public UriListProxy(IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-cf2b1fed38f54fa355605dd80b5e160024c2c5648df7e18621064fc0825afafd4ff3929c12ceb88c112822a87075bf4bcdbee5ea23b291e80e7095f05090e46e", "ScKit-02b4dbb794642f1b"), 0);
    }

    @Override
    public final void sendUris(List<Uri> list) {
        // Each call obtains a fresh request parcel from the base class before writing its payload.
        Parcel parcel = obtainRequestParcel();
        parcel.writeTypedList(list);
        transactOneway(1, parcel);
    }

    @Override
    public final void sendString(String value) {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(value);
        transactOneway(2, parcel);
    }
}
