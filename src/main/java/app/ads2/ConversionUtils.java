/*
 * Static helpers that decode a hex string to bytes, test a String for null or empty, and divide a
 * pixel value by the display density.
 */
package app.ads2;

import android.util.DisplayMetrics;

import strings.StringDecoder;

public final class ConversionUtils {
    public static final char[] CHARS = StringDecoder.StringDecryptor("ScKit-25078d5390aa0ba348b6c0a9f4945332fdf23d84b3856a0f9b15c4bdc8658cd9", "ScKit-79a14318121ee775").toCharArray();

    /**
     * Each pair of characters becomes one byte: the first digit shifted left by 4 plus the second.
     * For example "1f" gives (1 << 4) + 15 = 31. An odd length throws before any work is done.
     */
    public static byte[] hexToBytes(String hex) {
        int length = hex.length();
        if (length % 2 != 0) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-c05921f47893f6e51e761923564088f8ea8aa20d72ba244ce2ea7cd2b2b67934", "ScKit-79a14318121ee775"));
        }
        byte[] data = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            byte marginByte = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
            data[i / 2] = marginByte;
        }
        return data;
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Divides by the density and rounds to the nearest whole number. For example 300 at density
     * 2.0 gives 150, and 301 at 2.0 gives 151 (150.5 rounds up).
     */
    public static long pxToDp(final double density, final DisplayMetrics data) {
        return Math.round(density / data.density);
    }
}
