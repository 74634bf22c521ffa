package app.ads2;

/**
 * The periods of SimpleSettings as its enum field stores them: stored number n is period n + 1.
 * The period names are hidden with the rest of the message layout, so no upper bound is known; a
 * negative number reads as 0, unknown, which has no stored form.
 */
public final class PeriodNumbers {
    public static int fromStored(int stored) {
        return stored >= 0 ? stored + 1 : 0;
    }

    public static int toStored(int period) {
        if (period < 1) {
            throw new IllegalArgumentException("unknown period has no number");
        }
        return period - 1;
    }
}
