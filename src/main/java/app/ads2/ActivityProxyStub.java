package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns the binder of a remote overlay activity into its ActivityApi: the object itself when it
 * lives in this process, otherwise an ActivityProxy that makes the remote calls.
 */
public final class ActivityProxyStub {
    private ActivityProxyStub() {
    }

    public static ActivityApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        ActivityProxy proxy = new ActivityProxy(binder);
        // The proxy carries the interface descriptor that a local implementation registers under.
        IInterface local = binder.queryLocalInterface(proxy.descriptor);
        return local instanceof ActivityApi ? (ActivityApi) local : proxy;
    }
}
