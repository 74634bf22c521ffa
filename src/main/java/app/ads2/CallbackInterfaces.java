package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a callback binder into its CallbackInterface: the object itself when it lives in this
 * process, otherwise a CallbackProxy4 that makes the remote call.
 */
public final class CallbackInterfaces {
    private CallbackInterfaces() {
    }

    public static CallbackInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        CallbackProxy4 proxy = new CallbackProxy4(binder);
        // The proxy carries the descriptor a local implementation registers under.
        IInterface local = binder.queryLocalInterface(proxy.descriptor);
        return local instanceof CallbackInterface ? (CallbackInterface) local : proxy;
    }
}
