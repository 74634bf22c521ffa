package app.ads2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Puts request values into a signals Bundle only when they are set. */
public final class BundleExtras {
    private BundleExtras() {
    }

    public static void putIntegerIf(Bundle bundle, String key, int value, boolean condition) {
        if (condition) {
            bundle.putInt(key, value);
        }
    }

    public static void putBooleanIf(Bundle bundle, String key, boolean value, boolean condition) {
        if (condition) {
            bundle.putBoolean(key, value);
        }
    }

    /** A null list is left out; otherwise the list is stored as a copy. */
    public static void putStringList(Bundle bundle, String key, List<String> values) {
        if (values != null) {
            bundle.putStringArrayList(key, new ArrayList<>(values));
        }
    }
}
