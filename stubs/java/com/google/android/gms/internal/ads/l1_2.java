package com.google.android.gms.internal.ads;

import app.ads2.ParserException;

/**
 * Stands in for static helpers of the ads SDK's media code that R8 merged into one obfuscated class:
 * the container-input check.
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
}
