package com.google.android.gms.common.util;

/**
 * Stands in for the services library's string helpers: a tells whether a text is
 * missing, empty or only whitespace.
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean a(String text) {
        return text == null || text.trim().isEmpty();
    }
}
