package app.ads2;

/**
 * The kinds of ConfigMessage7 as its enum field stores them: stored number n is kind n + 1. The
 * kind names are hidden with the rest of the message layout, so no upper bound is known; a
 * negative number reads as 0, unknown, which has no number.
 */
public final class ConfigKind {
    public static int toNumber(int stored) {
        return stored >= 0 ? stored + 1 : 0;
    }

    public static int fromNumber(int kind) {
        if (kind < 1) {
            throw new IllegalArgumentException("unknown kind has no number");
        }
        return kind - 1;
    }
}
