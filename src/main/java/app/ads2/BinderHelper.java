package app.ads2;

import android.os.IBinder;

/*GEN*/
public class BinderHelper {
    public Object description;

    public BinderHelper(String a0, String a1) {
    }

    public static Object asInterface(IBinder a0) {
        return null;
    }
}
