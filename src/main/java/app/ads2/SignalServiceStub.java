/*
 * Binder stub that answers a single transaction code. For code 1 it reads a callback binder and a
 * string from the parcel, turns the binder into a RemoteInterface2 and hands both to
 * submitRequest. It then writes a success reply. Any other code returns false.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import strings.StringDecoder;

public abstract class SignalServiceStub extends BinderBase implements SensorService {
    public SignalServiceStub() {
        super(StringDecoder.StringDecryptor("ScKit-38b51722c9ff0d2d9b150fc9d3b98b5cc0d2cc91b94559d8632df04430220f6d0ecd4546896914b44a0c77e7bb8cc637a6da2c3f6cb0717c3e3a95d6b6342dd5ce6dcfa7a2ad2a41b8945b7717d41748", "ScKit-c398a6ca308916ed"));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        RemoteInterface2 callback;
        // Returning false reports the code as unhandled instead of reading the parcel.
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        if (binder == null) {
            callback = null;
        } else {
            // A binder living in this process yields its own RemoteInterface2. Otherwise the
            // binder is wrapped in a ScanServiceProxy, and a null binder passes a null callback
            // on.
            IInterface local = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-38b51722c9ff0d2d9b150fc9d3b98b5cc0d2cc91b94559d8632df04430220f6d0ecd4546896914b44a0c77e7bb8cc6373aec07f3feb56f8daf0195070150127fda3b229e24bc59295eda189a36ac01ca", "ScKit-c398a6ca308916ed"));
            callback = (local instanceof RemoteInterface2) ? (RemoteInterface2) local : new ScanServiceProxy(binder);
        }
        // The string must be read after the binder, matching the order in which the caller wrote
        // them.
        String value = data.readString();
        ((ServiceCallback) this).submitRequest(callback, value);
        reply.writeNoException();
        return true;
    }
}
