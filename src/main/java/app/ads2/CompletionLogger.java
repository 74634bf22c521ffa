package app.ads2;

import app.task.SafeLogger;

/** Logs that a report request has completed; attached to the request when debug reporting is on. */
public final class CompletionLogger implements Runnable {
    public static final CompletionLogger INSTANCE = new CompletionLogger();

    private CompletionLogger() {
    }

    @Override
    public void run() {
        SafeLogger.logDebug("Report request completed");
    }
}
