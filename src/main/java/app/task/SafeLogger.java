/*
 * Every method ends in one of five guarded writers: logVerbose, logDebug, logInfo, logWarn or
 * logError. The other names are aliases that forward their arguments unchanged. The guard is
 * isLoggable, so whether a message appears depends only on its level and the tag's log setting.
 */
package app.task;

import android.util.Log;

/**
 * The SDK's static logger: every call writes to the Android log under one tag, at the level the
 * method name says, and only when that level is loggable.
 */
public class SafeLogger {
    public static final String TAG = "Ads";

    public static boolean isLoggable(int level) {
        // INFO and above always pass without asking the platform. For example, WARN (5) is at
        // least INFO (4), so it passes. DEBUG (3) and VERBOSE (2) pass only when Log.isLoggable
        // reports the "Ads" tag enabled at that level, which by default holds only for INFO and
        // above.
        return level >= Log.INFO || Log.isLoggable(TAG, level);
    }

    public static boolean isVerboseEnabled() {
        return isLoggable(Log.VERBOSE);
    }

    public static void logVerbose(String message) {
        logVerbose(message, null);
    }

    public static void logVerbose(String message, Throwable t) {
        if (isVerboseEnabled()) {
            // A null throwable logs just the message.
            Log.v(TAG, message, t);
        }
    }

    public static void logDebug(String message) {
        logDebug(message, null);
    }

    public static void logDebug(String message, Throwable t) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(TAG, message, t);
        }
    }

    /**
     * Info has no throwable overload. To log a stack trace, use the warn or error variants.
     */
    public static void logInfo(String message) {
        if (isLoggable(Log.INFO)) {
            Log.i(TAG, message);
        }
    }

    /**
     * debug, info, log and logMessage add nothing beyond the writer they call.
     */
    public static void debug(String message) {
        logDebug(message);
    }

    public static void info(String message) {
        logInfo(message);
    }

    public static void log(String message) {
        logInfo(message);
    }

    public static void logMessage(String message) {
        logInfo(message);
    }

    public static void logWarn(String message) {
        logWarn(message, null);
    }

    public static void logWarn(String message, Throwable t) {
        if (isLoggable(Log.WARN)) {
            Log.w(TAG, message, t);
        }
    }

    /**
     * warn, logWarning and logWarnWithThrowable are aliases of logWarn.
     */
    public static void warn(String message) {
        logWarn(message, null);
    }

    public static void warn(String message, Throwable t) {
        logWarn(message, t);
    }

    public static void logWarning(String message) {
        logWarn(message, null);
    }

    public static void logWarning(String message, Throwable t) {
        logWarn(message, t);
    }

    public static void logWarnWithThrowable(String message, Throwable t) {
        logWarn(message, t);
    }

    public static void logError(String message) {
        logError(message, null);
    }

    public static void logError(String message, Throwable t) {
        if (isLoggable(Log.ERROR)) {
            Log.e(TAG, message, t);
        }
    }

    /**
     * error and every log...(message, t) method below are aliases of logError.
     */
    public static void error(String message) {
        logError(message, null);
    }

    public static void error(String message, Throwable t) {
        logError(message, t);
    }

    public static void logThrowable(String message, Throwable t) {
        logError(message, t);
    }

    public static void logException(String message, Throwable t) {
        logError(message, t);
    }

    public static void logErrorWithCause(String message, Throwable t) {
        logError(message, t);
    }

    public static void logFailure(String message, Throwable t) {
        logError(message, t);
    }

    public static void logRemoteFailure(String message, Throwable t) {
        logError(message, t);
    }

    public static void logUnexpected(String message, Throwable t) {
        logError(message, t);
    }
}
