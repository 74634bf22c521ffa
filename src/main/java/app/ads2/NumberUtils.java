package app.ads2;

/** Small arithmetic helpers on primitive numbers. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The value limited to the range min..max: below min gives min, above max gives max. */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
