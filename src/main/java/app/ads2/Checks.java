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
}
