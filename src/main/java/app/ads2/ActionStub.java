/*
 * Serves the Binder calls of a remote action interface by reading each call's arguments from the
 * incoming Parcel and passing them to the abstract ActionInterface methods that a subclass
 * supplies. The base class is built with a fixed interface descriptor. A call that is handled gets
 * an empty success reply.
 */
package app.ads2;

import android.content.Intent;
import android.os.Parcel;

import app.binder.RemoteService;
import strings.StringDecoder;

/**
 * Binder stub whose transactions are handed to its own ActionInterface methods (OfflineOptInReceiver
 * implements them).
 */
public abstract class ActionStub extends BinderBase implements ActionInterface {
    /**
     * Set to 0 in the static block and never changed here.
     */
    public static final int DESCRIPTOR_VERSION;

    static {
        DESCRIPTOR_VERSION = 0;
    }

    public ActionStub() {
        super(StringDecoder.StringDecryptor("ScKit-f3faec2d96bf986433d106a5a54dac135215cf13d31e6b7ff8d28f396064f272927b6db2a6b1899264c51fd4046795068480e82474917e7bef1d981ee8d51d0f", "ScKit-1b90a5a817c8e6c4"));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {

        // Codes 1 to 3 each map to one method. A code 2 call must carry the binder first and then
        // the two strings, in that order, because the Parcel is read in sequence.
        if (code == 1) {
            Intent intent = ParcelUtil.readParcelable(data, Intent.CREATOR);
            handleIntent(intent);
        } else if (code == 2) {
            RemoteService asInterface = RemoteService.Stub.asInterface(data.readStrongBinder());
            String readString = data.readString();
            String message = data.readString();
            showOfflineNotification(asInterface, readString, message);
        } else {
            // Returning false for any other code tells the Binder base the call was not handled.
            if (code != 3) {
                return false;
            }
            scheduleSync();
        }
        // This is written only after the handler returns, so an exception thrown by a handler
        // skips it.
        reply.writeNoException();
        return true;
    }
}
