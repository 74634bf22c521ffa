package util;

/**
 * Two small helpers in one class: a null check for arguments, and (as an
 * instance) the share a volume level is of its maximum.
 */
public final class Logger2 {
    public final int kind;

    public Logger2(int kind) {
        this.kind = kind;
    }

    /** Throws NullPointerException, with the message, when the value is null. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** level / max, kept within 0 and 1; 0 when there is no maximum. */
    public final float fraction(int level, int max) {
        if (max <= 0 || level <= 0) {
            return 0f;
        }
        return Math.min(1f, level / (float) max);
    }
}
