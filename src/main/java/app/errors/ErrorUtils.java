package app.errors;

/** Hands an error that scheduled work threw to the running thread's uncaught-exception handler. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void dispatchUncaught(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
