package app.kit;

import android.os.Build;

/** Platform-level check used by FeatureChecker: whether the device runs Android 8.0 (API 26) or later. */
public final class ValueIterator {
    public static boolean isExhausted() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
