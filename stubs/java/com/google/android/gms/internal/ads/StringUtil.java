package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's bundled ASCII text helper: case changes that touch only ASCII letters. */
public final class StringUtil {
    private StringUtil() {
    }

    /** The text with the ASCII letters a to z made upper case; other characters stay. */
    public static String upperCase(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= 'a' && chars[i] <= 'z') {
                chars[i] = (char) (chars[i] - ('a' - 'A'));
            }
        }
        return new String(chars);
    }
}
