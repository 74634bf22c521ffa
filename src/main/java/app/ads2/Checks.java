package app.ads2;

/**
 * Argument and state checks of the SDK's collection and future helpers: each throws with the
 * caller's message when its condition fails, and the null checks hand the value back.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T requireNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** The message is the template with its first %s replaced by arg. */
    public static <T> T checkNotNull(T reference, String template, Object arg) {
        if (reference == null) {
            throw new NullPointerException(template.replaceFirst("%s", java.util.regex.Matcher.quoteReplacement(String.valueOf(arg))));
        }
        return reference;
    }

    /** Reads the override settings of a request bundle; it finds none (false, null). */
    public static final class Invoker {
        private Invoker() {
        }

        public static boolean hasOverride(AdRequestBundle bundle) {
            return false;
        }

        public static String getCacheFileId(AdRequestBundle bundle) {
            return null;
        }

        public static String getS2sEnabled(AdRequestBundle bundle) {
            return null;
        }
    }

    /** Reports an SDK error under its code. */
    public static final class ErrorReporter {
        private ErrorReporter() {
        }

        public static void logError(int code, Throwable error, String message) {
            Logger2.SafeLogger.logError(message, error);
        }
    }

    /** Prepares the SDK's checks for a request in the context; these checks need no preparation. */
    public static void setup(android.content.Context context, boolean enabled) {
    }
}
