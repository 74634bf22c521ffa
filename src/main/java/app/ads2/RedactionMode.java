package app.ads2;

/**
 * Process-wide switch: while active, user identifiers put into reporting URLs are replaced by a
 * fixed redacted value. Off until turned on.
 */
public final class RedactionMode {
    private static volatile boolean active;

    private RedactionMode() {
    }

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean value) {
        active = value;
    }
}
