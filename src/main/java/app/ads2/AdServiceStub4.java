/*
 * Local binder stub under a fixed descriptor that acknowledges transaction codes 1 and 2 and acts
 * on nothing; its callback methods are empty.
 */
package app.ads2;

import android.os.Parcel;

import strings.StringDecoder;

public final class AdServiceStub4 extends BinderBase implements AdResultCallback {

    public AdServiceStub4() {
        super(StringDecoder.decrypt("ScKit-a89376901c15baa69e45113f007855e4ac0791bd04240b446c7272933957f6f313d195ce13fc194227350c1ec4def1592b6468ace1f2f3c6c5fd055064eb243669ca28e02fb8033320ec3ab229fd5a8a",
                "ScKit-fe90a0cdfa91f17c"));
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes other than 1 and 2 return false, reported to the caller as an unhandled
        // transaction; code 1 reads no arguments.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            // the argument is consumed but not forwarded
            parcel.readInt();
        }
        // Both handled codes write a no-exception reply header, so the caller's exception check on
        // the reply passes.
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void onResult(int i) {
    }
}
