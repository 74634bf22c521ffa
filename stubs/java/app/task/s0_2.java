package app.task;

import android.util.Log;

/** Stands in for the ads SDK's logger: d = debug, g = error with its cause. */
public final class s0_2 {
    public static void d(String message) {
        Log.d(s0_2.class.getSimpleName(), message);
    }

    public static void g(String message, Throwable error) {
        Log.e(s0_2.class.getSimpleName(), message, error);
    }
}
