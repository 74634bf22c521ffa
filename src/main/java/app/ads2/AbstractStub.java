/*
 * Receives incoming binder transactions and routes each transaction code to the listener held by
 * the CallbackWrapper subclass, answering handled codes with an empty reply that carries no
 * exception.
 */
package app.ads2;

import android.os.Parcel;

import java.util.Objects;

import strings.StringDecoder;

public abstract class AbstractStub extends BinderBase implements ServiceListener {
    public AbstractStub() {
        super(StringDecoder.StringDecryptor("ScKit-83bc1adc74e647e28a6c34192d58e64bdf34020124de27732c061b023826d7ee573f34abcd2faff685fd643f161e78a570b80f745a39ccf5f522fbd7434871b2b145a8a9ab0e84d03b39ba2ac3add881", "ScKit-40b9f436aaa7edd6"));
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes 1, 3 and 4 call onStart, onStop and onUpdate. Codes 2 and 5 only check that the
        // listener is non-null, so a null listener throws NullPointerException. Any other code
        // returns false and writes nothing. The casts require the instance to be a
        // CallbackWrapper.
        if (i == 1) {
            ((CallbackWrapper) this).listener.onStart();
        } else if (i == 2) {
            Objects.requireNonNull(((CallbackWrapper) this).listener);
        } else if (i == 3) {
            ((CallbackWrapper) this).listener.onStop();
        } else if (i == 4) {
            ((CallbackWrapper) this).listener.onUpdate();
        } else {
            if (i != 5) {
                return false;
            }
            ClassLoader classLoader = ParcelUtil.classLoader;
            // Code 5 reads one int from the request so the parcel is consumed, and then ignores
            // it.
            parcel.readInt();
            Objects.requireNonNull(((CallbackWrapper) this).listener);
        }
        parcel2.writeNoException();
        return true;
    }
}
