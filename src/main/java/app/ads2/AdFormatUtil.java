package app.ads2;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;

/** Small helpers of the media and parcel code: the platform level, null-safe equality, text and time. */
public final class AdFormatUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int sdkInt = SDK_INT;
    public static final int sdkVersion = SDK_INT;
    public static final int version = SDK_INT;
    public static final int apiLevel = SDK_INT;
    public static final String deviceName = Build.MODEL;

    private AdFormatUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalOrBothNull(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static byte[] getBytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /** Codec strings compare without case, so they are kept in lower case. */
    public static String normalize(String s) {
        return s == null ? null : s.toLowerCase(Locale.US);
    }

    /** value * multiplier / divisor, as the PCM writer's sample times need. */
    public static long scaleToMicros(long value, long multiplier, long divisor) {
        return value * multiplier / divisor;
    }
}
