package com.google.android.gms.internal.ads;

import java.util.Objects;

import app.task.SafeLogger;

/**
 * Stands in for a class of static helpers of the ads SDK: argument
 * and state checks, equality and error logging.
 */
public final class l_2 {
    private l_2() {
    }

    /** checkArgument. */
    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** checkArgument with a message. */
    public static void m(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** checkState. */
    public static void q(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** checkNotNull. */
    public static <T> T r(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Null-safe equality. */
    public static boolean h(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void d(String message, Throwable t) {
        SafeLogger.logError(message, t);
    }

    /** The text of a click failure reason; none is held. */
    public static String b(int reason) {
        return null;
    }

    /** Sends a string message to the bridge's page; the page script is not held. */
    public static void l(app.ads2.JsBridge bridge, String name, String data) {
    }

    /** Sends a JSON message to the bridge's page; the page script is not held. */
    public static void p(app.ads2.JsBridge bridge, String name, org.json.JSONObject data) {
    }
}
