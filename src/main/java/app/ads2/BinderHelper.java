package app.ads2;

import android.os.IBinder;

/** Binder helper, as NativeAdData and RemoteStubBase use it. */
public class BinderHelper {
    public Object description;

    public BinderHelper(String a0, String a1) {
    }

    public static Object asInterface(IBinder a0) {
        return null;
    }
}
