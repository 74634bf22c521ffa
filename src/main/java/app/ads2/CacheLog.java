package app.ads2;

import android.util.Log;

import java.util.Locale;

/**
 * Log of the in-SDK HTTP cache and dispatchers. Messages are format strings with their
 * arguments; verbose lines are only written when the tag is loggable at VERBOSE.
 */
public final class CacheLog {
    public static final String TAG = "CacheLog";
    public static boolean verboseEnabled = Log.isLoggable(TAG, Log.VERBOSE);

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(Locale.US, message, args);
    }

    /** The message with its arguments filled in, as the log lines use it. */
    public static String buildMessage(String message, Object... args) {
        return format(message, args);
    }

    public static void verbose(String message, Object... args) {
        if (verboseEnabled) {
            Log.v(TAG, format(message, args));
        }
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void warn(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    public static void error(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }
}
