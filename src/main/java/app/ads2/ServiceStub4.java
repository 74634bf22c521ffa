/*
 * Binder stub that turns incoming transaction codes 1 to 8 into calls on its abstract callbacks,
 * which subclasses implement. Code 2 reads an int argument, code 8 reads a ParcelableAccount, and
 * code 3 is accepted with no callback. Handled codes write a no-exception reply and return true,
 * while unknown codes return false.
 */
package app.ads2;

import android.os.Parcel;

import strings.StringDecoder;

public abstract class ServiceStub4 extends BinderBase implements ListenerHandle {
    public ServiceStub4() {
        super(StringDecoder.decode("ScKit-24ed7ef7a67785c5a6ffa1367b783f6276b64ca89b6a2214a9c61f617f4c7dfdf1d07a98fc6a0e2f60481b45df33c9f05ebd08693e92bb11aca90192e2cad93a", "ScKit-04fb4065e41e731e"));
    }

    @Override
    public final boolean dispatchTransaction(final int transactionCode,
                                             final Parcel parcel,
                                             final Parcel reply,
                                             final int flags) {
        // Only code 2 and code 8 read from the incoming parcel; every other handled code takes no
        // arguments.
        switch (transactionCode) {
            case 5:
                this.onFifthEvent();
                break;
            case 2:
                this.onCodeEvent(parcel.readInt());
                break;
            case 6:
                this.onSixthEvent();
                break;
            case 3:
                // Code 3 runs no callback but still falls through to the reply below and returns
                // true.
                break;
            case 1:
                this.onFirstEvent();
                break;
            case 8:
                this.onDetailsEvent(ParcelUtil.readParcelable(parcel, ParcelableAccount.CREATOR));
                break;
            case 4:
                this.onFourthEvent();
                break;
            case 7:
                this.onSeventhEvent();
                break;
            default:
                // Returning false without writing a reply marks the code as unhandled for the
                // caller.
                return false;
        }
        // The reply is written only after the callback returns, so an exception thrown by a
        // callback skips this line.
        reply.writeNoException();
        return true;
    }
}
