package app.flags;

/**
 * The size modes of ScoredNode: stored number n reads as mode n + 1. The mode names are hidden
 * with the rest of the message layout, so no upper bound is known; a negative number reads as 0,
 * unknown.
 */
public final class SizeMode {
    public static int fromValue(int value) {
        return value >= 0 ? value + 1 : 0;
    }
}
