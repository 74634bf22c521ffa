/*
 * Sends a native load's result to a NativeLoadCallback in another process. onResult writes the
 * ParcelableAccount into the parcel from obtainRequestParcel and passes it to transactOneway under
 * code 3, the code the receiving stub must handle.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

/** Client side of NativeLoadCallback for a binder in another process (see CallbackStub). */
public final class NativeLoadCallbackProxy extends RemoteBinderBase implements NativeLoadCallback {
    public NativeLoadCallbackProxy(IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-d8503dce2b2afcfbea71c339cb295af6cf476c289b6af2092b10f8a19866867d74dfe44d064ed4736b9f63f8afe1e3a60bff81819a42fecbe0747f441cf166dbc60ed9987fbba86aaeb8684e859c0002", "ScKit-3d38512bcfec675e"), 0);
    }

    @Override
    public final void onResult(ParcelableAccount error) {
        Parcel parcel = obtainRequestParcel();
        ParcelUtil.write(parcel, error);
        transactOneway(3, parcel);
    }
}
