package com.google.android.gms.internal.ads;

import app.ads2.ParserException;

/**
 * Stands in for a class of static helpers of the ads SDK's media code:
 * the container-input check, the Base64 encoding of byte payloads, and the trace section around a
 * media load.
 */
public final class l1_2 {
    private l1_2() {
    }

    /** Malformed container input: throws a ParserException with the message when the check fails. */
    public static void c(boolean expression, String message) throws ParserException {
        if (!expression) {
            throw ParserException.createWithMessage(message);
        }
    }

    /** Base64 text of data on one line; web-safe (no padding, - and _) when webSafe is set. */
    public static String a(byte[] data, boolean webSafe) {
        int flags = webSafe ? android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING | android.util.Base64.URL_SAFE
                : android.util.Base64.NO_WRAP;
        return android.util.Base64.encodeToString(data, flags);
    }

    /** Opens a trace section with the name. */
    public static void b(String sectionName) {
        android.os.Trace.beginSection(sectionName);
    }

    /** Closes the trace section opened last. */
    public static void e() {
        android.os.Trace.endSection();
    }
}
