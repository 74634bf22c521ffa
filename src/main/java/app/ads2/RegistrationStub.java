package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import strings.StringDecoder;

public abstract class RegistrationStub extends BinderBase implements EventRecord2 {
    public RegistrationStub() {
        super(StringDecoder.StringDecryptor("ScKit-8da9ee899ff525e6f9b7e9ebca2191c4efe40a209b5c897a4bf2ec914c6226576144ec13e18669980bd62b747bc8ac21d3c91471cec14b2bfe9907004523e4d481c59c18ec37d6dbd95237d9678704c6edfacc4fc7cde4db49b7d2f5dedde03d", "ScKit-e9d163c2c97a98b9"));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction code 1 is handled; returning false leaves other codes to the default
        // handling.
        if (code != 1) {
            return false;
        }

        IBinder binder = data.readStrongBinder();
        RemoteService2 callback;
        // A null binder in the parcel becomes a null callback, not a proxy.
        if (binder == null) {
            callback = null;
        } else {
            IInterface local = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-8da9ee899ff525e6f9b7e9ebca2191c4efe40a209b5c897a4bf2ec914c6226576144ec13e18669980bd62b747bc8ac21db925a377ecee771a084075196bedb8f4cb9e61bcb8e514e3117492330fa3151", "ScKit-e9d163c2c97a98b9"));
            // A binder living in this process is used directly; a remote one is wrapped in
            // ServiceProxy7.
            callback = local instanceof RemoteService2 ? (RemoteService2) local : new ServiceProxy7(binder);
        }
        writeRequest(callback);
        // Written after writeRequest returns, so the caller sees success only once the request has
        // been taken.
        reply.writeNoException();
        return true;
    }
}
