/*
 * Receives binder transactions and routes each supported code to a ServiceCallback method, reading
 * arguments from the input parcel and writing the reply to the output parcel. Code 1 calls
 * logEvent and replies with no data; code 2 calls getIntResult and writes the int back. Subclasses
 * must also implement ServiceCallback, since the dispatch casts this object to that type.
 */
package app.flags;

import android.os.Bundle;
import android.os.Parcel;

import strings.StringDecoder;

public abstract class AbstractBinderStub extends BinderBase implements BinderInterface {
    public AbstractBinderStub() {
        super(StringDecoder.StringDecryptor("ScKit-dbad935311bc05153fc44ff21fcab02d98f1e23ce1da26e38be8653a2770b8377b19d1a49b27c0abd562c46d2bd8ed4db92374e4fc1f98c6e0f28912aac268e790aecb65e8c1d045e13184148da97c42", "ScKit-b3534e37cb59978d"));
    }

    // Handles the transaction codes this interface supports; returns false for any other code.
    @Override
    public final boolean dispatchTransaction(int transactionId, Parcel inputData, Parcel outputData, int flags) {
        switch (transactionId) {
            case 1 -> {
                // Arguments must be read in the order the caller wrote them: two strings, a
                // Bundle, then a long.
                String arg1 = inputData.readString();
                String arg2 = inputData.readString();
                Bundle arg3 = ParcelHelper.readParcelable(inputData, Bundle.CREATOR);
                long arg4 = inputData.readLong();

                ((ServiceCallback) this).logEvent(arg1, arg2, arg3, arg4);
                // The success reply is written only after logEvent returns, so an exception from
                // it propagates instead.
                outputData.writeNoException();
                return true;
            }
            case 2 -> {
                int resultCode = ((ServiceCallback) this).getIntResult();
                // The no-exception marker is written before the int, so the caller reads the
                // status before the result.
                outputData.writeNoException();
                outputData.writeInt(resultCode);
                return true;
            }
            default -> {
                return false;
            }
        }
    }
}
