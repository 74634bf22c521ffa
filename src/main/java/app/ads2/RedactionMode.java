package app.ads2;

/**
 * Process-wide switch: while active, user identifiers put into reporting URLs are replaced by a
 * fixed redacted value. Nothing turns it on, so it stays off.
 */
public final class RedactionMode {
    private static volatile boolean active;

    private RedactionMode() {
    }

    public static boolean isActive() {
        return active;
    }
}
