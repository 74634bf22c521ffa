package app.ads2;

/** Time constants and conversions of the media code. */
public final class ActivityHolder {
    /** The nil UUID (all bits zero). */
    public static final java.util.UUID uuid = new java.util.UUID(0L, 0L);

    private ActivityHolder() {
    }

    /** Microseconds to milliseconds; the unset and end-of-source marks pass through. */
    public static long toMillis(long timeUs) {
        return timeUs == Long.MIN_VALUE + 1 || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /** Milliseconds to microseconds; the unset (MIN_VALUE + 1) and end-of-source (MIN_VALUE) marks pass through. */
    public static long toMicros(long timeMs) {
        return timeMs == Long.MIN_VALUE + 1 || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
