package com.google.android.gms.common.internal;

/**
 * Stands in for the Play-services Preconditions class under its R8 name (not served without
 * play-services-basement); the members keep R8's alphabetical naming.
 */
public final class a_2 {
    private a_2() {
    }

    /** checkArgument(boolean) */
    public static void a(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    /** checkNotEmpty(String) */
    public static String e(String s) {
        if (s == null || s.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return s;
    }

    /** checkNotNull(Object) */
    public static <T> T h(T o) {
        if (o == null) {
            throw new NullPointerException("null reference");
        }
        return o;
    }

    /** checkState(boolean) */
    public static void j(boolean ok) {
        if (!ok) {
            throw new IllegalStateException();
        }
    }

    /** checkState(boolean, Object) */
    public static void k(boolean ok, Object message) {
        if (!ok) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
