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
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] emptyBody = EMPTY_BYTES;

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

    /** Media time that plays out in the given duration at the speed: 1000000 at 2.0 gives 2000000. */
    public static long scaleDuration(long playoutDurationUs, float speed) {
        if (speed == 1.0f) {
            return playoutDurationUs;
        }
        return Math.round((double) playoutDurationUs * speed);
    }
    /** Whether the encoding is linear PCM (8, 16, 16 big-endian, 24, 32 bit or float). */
    public static boolean hasExtra(int encoding) {
        return encoding == 3 || encoding == 2 || encoding == 0x10000000 || encoding == 0x20000000
                || encoding == 0x30000000 || encoding == 4;
    }

    /** Bytes per PCM frame of the encoding for the channel count. */
    public static int extraFor(int encoding, int channelCount) {
        switch (encoding) {
            case 3:
                return channelCount;
            case 2:
            case 0x10000000:
                return channelCount * 2;
            case 0x20000000:
                return channelCount * 3;
            case 4:
            case 0x30000000:
                return channelCount * 4;
            default:
                throw new IllegalArgumentException();
        }
    }

    /** The looper of the calling thread, or the main looper when the thread has none. */
    public static android.os.Looper getLooper() {
        android.os.Looper looper = android.os.Looper.myLooper();
        return looper != null ? looper : android.os.Looper.getMainLooper();
    }

    /** A handler on the calling thread's looper, or the main looper; callback may be null. */
    public static android.os.Handler createHandler(android.os.Handler.Callback callback) {
        return new android.os.Handler(getLooper(), callback);
    }

    /**
     * The index of the last element of the sorted array below value, or, when inclusive, of the
     * first element equal to it. With none, -1, or 0 when stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            // Moves to the first equal element; inclusive keeps it, otherwise the one before.
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
