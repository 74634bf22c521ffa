package app.ads2;

import android.os.Bundle;

/** Puts a request value into a Bundle only when its condition holds. */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static void putBoolean(Bundle bundle, String key, Boolean value, boolean condition) {
        if (condition) {
            bundle.putBoolean(key, value);
        }
    }

    public static void putOptionalInt(Bundle bundle, String key, Integer value, boolean condition) {
        if (condition) {
            bundle.putInt(key, value);
        }
    }
}
