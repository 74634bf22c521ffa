package app.ads2;

/** Time constants and conversions of the media code. */
public final class ActivityHolder {
    private ActivityHolder() {
    }

    /** Milliseconds to microseconds; the unset (MIN_VALUE + 1) and end-of-source (MIN_VALUE) marks pass through. */
    public static long toMicros(long timeMs) {
        return timeMs == Long.MIN_VALUE + 1 || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
