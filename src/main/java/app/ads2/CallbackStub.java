/*
 * Handles Binder calls that report how a native ad load turned out, and forwards each result to
 * the listener of the owning CallbackStubImpl. Code 1 reads a callback binder, stores it on the
 * holder and then reports success. Code 2 reports a failure message. Code 3 reports an error
 * parcel. Every instance is cast to CallbackStubImpl, so a subclass of any other type would throw
 * ClassCastException.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import strings.StringDecoder;

public abstract class CallbackStub extends BinderBase implements NativeLoadCallback {
    public CallbackStub() {
        super(StringDecoder.StringDecryptor("ScKit-d8503dce2b2afcfbea71c339cb295af6cf476c289b6af2092b10f8a19866867d74dfe44d064ed4736b9f63f8afe1e3a60bff81819a42fecbe0747f441cf166dbc60ed9987fbba86aaeb8684e859c0002", "ScKit-3d38512bcfec675e"));
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            IBinder strongBinder = parcel.readStrongBinder();
            CallbackInterface callbackInterface;
            // A null binder stores a null callback, and onLoaded is still called.
            if (strongBinder == null) {
                callbackInterface = null;
            } else {
                IInterface queryLocalInterface = strongBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-d8503dce2b2afcfbea71c339cb295af6cf476c289b6af2092b10f8a19866867d74dfe44d064ed4736b9f63f8afe1e3a6615abd5a0d7b595d8946f7312fcc3eb761823c66c4147f40012ec91a521e987b", "ScKit-3d38512bcfec675e"));
                // A local implementation in the same process is used as it is. A remote binder is
                // wrapped in CallbackProxy4.
                callbackInterface = queryLocalInterface instanceof CallbackInterface ? (CallbackInterface) queryLocalInterface : new CallbackProxy4(strongBinder);
            }
            CallbackStubImpl stub = (CallbackStubImpl) this;
            // The callback is stored before onLoaded runs, so the listener can use it from that
            // method.
            stub.holder.callback = callbackInterface;
            stub.owner.listener.onLoaded();
        } else if (i == 2) {
            String message = parcel.readString();
            ((CallbackStubImpl) this).owner.listener.onFailure(0, message);
        } else {
            if (i != 3) {
                return false;
            }
            ParcelableAccount error = ParcelUtil.readParcelable(parcel, ParcelableAccount.CREATOR);
            ((CallbackStubImpl) this).owner.listener.onError(error);
        }
        // This is reached only for codes 1 to 3. Other codes returned false above.
        parcel2.writeNoException();
        return true;
    }
}
