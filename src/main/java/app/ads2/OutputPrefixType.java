package app.ads2;

/**
 * The output prefix type values of KeyFormatMessage as its enum field stores them: stored
 * number n is value n + 1. The value names are hidden with the rest of the message layout, so
 * no upper bound is known; a negative number reads as 0, unknown.
 */
public final class OutputPrefixType {
    private OutputPrefixType() {
    }

    public static int forNumber(int stored) {
        return stored >= 0 ? stored + 1 : 0;
    }
}
