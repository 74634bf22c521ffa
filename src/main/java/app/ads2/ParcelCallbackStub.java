/*
 * Receives binder transactions under a decoded interface descriptor and forwards them to an
 * AdEventCallback. Transaction code 1 and a direct invoke call both run onEvent on the same
 * callback.
 */
package app.ads2;

import android.os.Parcel;

import strings.StringDecoder;

public final class ParcelCallbackStub extends BinderBase implements CallbackInterface {
    public final AdEventCallback callback;

    public ParcelCallbackStub(AdEventCallback callback) {
        super(StringDecoder.decode("ScKit-8ef489e0d751bca9c99057bb3d8e2ff523387a39ef41434c1a4262167ca0cc88b28b90691cd2c1b58929357b6e9f73d468fa5f9cda18ca0b0ba7abe6f5906859",
                "ScKit-e93be9c9c86126cd"));
        this.callback = callback;
    }

    @Override
    public final void invoke() {
        callback.onEvent();
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        boolean handled = true;
        // Code 1 runs the callback and then writes a no-exception reply. Any other code returns
        // false and leaves the reply untouched.
        if (code == 1) {
            callback.onEvent();
            reply.writeNoException();
        } else {
            handled = false;
        }
        return handled;
    }
}
