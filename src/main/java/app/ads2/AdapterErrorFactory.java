package app.ads2;

import android.os.RemoteException;

import app.task.SafeLogger;

/**
 * Turns a failure inside a mediation adapter into the RemoteException that the adapter's binder
 * side throws back to the caller. The failure is logged with the given message first and kept as
 * the exception's cause.
 */
public final class AdapterErrorFactory {
    private AdapterErrorFactory() {
    }

    public static RemoteException create(String message, Throwable cause) {
        SafeLogger.logError(message, cause);
        RemoteException error = new RemoteException();
        error.initCause(cause);
        return error;
    }
}
