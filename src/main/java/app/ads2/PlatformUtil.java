package app.ads2;

import android.os.Build;

/** The device facts the media code checks, and timestamp arithmetic that does not overflow. */
public final class PlatformUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final String MANUFACTURER = Build.MANUFACTURER;
    public static final String DEVICE = Build.DEVICE;

    private PlatformUtil() {
    }

    /**
     * timestamp * multiplier / divisor, computed so that large values do not overflow: when one
     * factor divides the other exactly that division is done first, otherwise in floating point.
     */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return timestamp / (divisor / multiplier);
        }
        if (divisor < multiplier && multiplier % divisor == 0) {
            return timestamp * (multiplier / divisor);
        }
        return (long) (timestamp * ((double) multiplier / divisor));
    }
}
