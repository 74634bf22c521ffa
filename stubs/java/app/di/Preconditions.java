package app.di;

import app.task.SafeLogger;

/**
 * Stands in for a small helper of the ads SDK: logs a
 * failed ad load with its error code and cause.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void logFailure(int code, Throwable cause, String message) {
        SafeLogger.logWarn(message + " (" + code + ")", cause);
    }
}
