package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.List;

import app.ads2.ParcelableAccount;

/**
 * Stands in for a class of static helpers of the ads SDK: ad-error
 * values, the crypto library's FIPS check, builder checks, flag lists and logging.
 */
public final class d_2 {
    /** Only FIPS-validated primitives may run: off, as no FIPS module is present. */
    static final boolean ONLY_FIPS = false;
    /** The error code of an internal error. */
    static final int INTERNAL_ERROR = 1;

    private d_2() {
    }

    /** The ad error of the given code, message and cause. */
    public static ParcelableAccount n(int code, String message, ParcelableAccount cause) {
        return new ParcelableAccount(code, message, null, cause, null);
    }

    /**
     * The given ad error under another error code: same message and domain, with the original
     * error kept as the cause.
     */
    public static ParcelableAccount j(int code, ParcelableAccount error) {
        return new ParcelableAccount(code, error.name, error.type, error, null);
    }

    /** The ad error that reports a failure: an internal error with the failure's message. */
    public static ParcelableAccount b(Throwable t) {
        return n(INTERNAL_ERROR, t.getMessage(), null);
    }

    /** Same as b; the response info of the failed load is not part of the error here. */
    public static ParcelableAccount g(Throwable t, Object responseInfo) {
        return b(t);
    }

    /** Whether a primitive of the given kind (1: not FIPS, 2: needs the FIPS module) may run. */
    public static boolean e(int kind) {
        return !ONLY_FIPS;
    }

    /** A builder's check that a required module was set. */
    public static <T> void l(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName());
        }
    }

    /** Adds a non-empty value to the list. */
    public static void m(List<String> list, String value) {
        if (value != null && !value.isEmpty()) {
            list.add(value);
        }
    }

    /** Adds the flag's current value to the list when it is not empty. */
    public static void m(List<String> list, flags.AdFlagValue<String> flag) {
        m(list, flag.get());
    }

    public static boolean o(String a, String b) {
        return a.equalsIgnoreCase(b);
    }

    public static void i(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    public static void d(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
