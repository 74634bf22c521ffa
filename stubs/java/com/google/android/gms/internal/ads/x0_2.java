// Stands in for the ads SDK's copy of the protobuf runtime's platform check.
package com.google.android.gms.internal.ads;

/** a is 1 on an Android runtime (its libcore memory class is present), else 0; callers read it only to load this class. */
public final class x0_2 {
    public static final int a = onAndroid() ? 1 : 0;

    private static boolean onAndroid() {
        try {
            Class.forName("libcore.io.Memory");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
