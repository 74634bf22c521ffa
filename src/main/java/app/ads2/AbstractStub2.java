package app.ads2;

import android.os.Parcel;

import app.strings.kit.crypto.runtime.decode.StringDecoder;

public abstract class AbstractStub2 extends BinderBase implements TransactionCallback, RewardedAdCallback {
    public AbstractStub2() {
        super(StringDecoder.StringDecryptor("ScKit-d20d55cc267e44cf5740945708973beeb1130cb1a9471a4d48e9fa9c802d99f2e45285afe842aaac6d7a7ff5a8ce9e2667a30a76115533b176cb6912144cc9e7b11c6e6a67ed057a37dc5d1b1a81f512", "ScKit-ea7d6208d99c0661"));
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel reply, int flags) {
        if (i == 1) {
            onStart();
        } else if (i == 2) {
            int arg = parcel.readInt();
            onError(arg);
        } else {
            if (i != 3) {
                return false;
            }
            ParcelableAccount account = ParcelUtil.readTyped(parcel, ParcelableAccount.CREATOR);
            onSuccess(account);
        }
        reply.writeNoException();
        return true;
    }

    /*
     * The stub is also handed to the rewarded controller as its callback; the controller's own
     * calls reach the stub's transactions only through the binder, so these take no action.
     */
    @Override
    public void notifyRemote() {
    }

    @Override
    public void setLevel(int level) {
    }

    @Override
    public void registerCallback(ParcelableAccount callback) {
    }
}
