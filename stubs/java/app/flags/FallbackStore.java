package app.flags;

import android.content.Context;

/**
 * Stands in for Play services' device-wide settings store that flags fall back to. No such store
 * exists here: it holds no values.
 */
public final class FallbackStore {
    public static FallbackStore forContext(Context context) {
        return new FallbackStore();
    }

    public String getValue(String key) {
        return null;
    }
}
