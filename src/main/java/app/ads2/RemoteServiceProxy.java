/*
 * Binder proxy that reports an ad's outcome to a remote AdResultCallback. onResult sends one int
 * under code 2, and onShown sends an empty parcel under code 1, both through transactOneway.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class RemoteServiceProxy extends RemoteBinderBase implements AdResultCallback {
    public RemoteServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor(
                "ScKit-9f17f5abedd90226fb7fea2244321836bb60816af1f3da78910575ae9140ee7273afb42afcc5b36941250de7244d93174ae97038cf31f5ec4bacc5786fb5f0efbd8e2fa03b33f9fe2845977340fe0bb8",
                "ScKit-c03dc9032713f4ca"), 0);
    }

    @Override
    public final void onResult(int level) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The int is the only payload, so the receiving side reads exactly one int for code 2.
        obtainRequestParcel.writeInt(level);
        transactOneway(2, obtainRequestParcel);
    }

    @Override
    public final void onShown() {
        transactOneway(1, obtainRequestParcel());
    }
}
