/*
 * Uncaught-exception handler that first hands the error to a CrashReporter and then passes it on
 * to the previous default handler, if there was one. If the reporter throws, an error is logged
 * and the exception still reaches the default handler.
 */
package app.ads2;

import app.task.SafeLogger;
import strings.StringDecoder;

public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {
    public final CrashReporter reporter;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public ExceptionReporter(CrashReporter reporter, Thread.UncaughtExceptionHandler defaultHandler) {
        this.reporter = reporter;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        try {
            reporter.reportUncaught(t, e);
        } catch (Throwable th) {
            try {
                SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-3e8012e9d995c260c41c42ff4e4e50ef87a7efa33a4531a8252ff54bf2ba0d47bf3645570d56a681eae0e09ff59abacbf99de9e15bb89befd7995fa3e992920e", "ScKit-e62ab386cd1fac08"));
            } finally {
                Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(t, e);
                }
            }
            // Returns here so the default handler is not called a second time below.
            return;
        }
        // This is the normal path. A null default handler means the exception ends here after
        // being reported.
        Thread.UncaughtExceptionHandler defaultHandler2 = this.defaultHandler;
        if (defaultHandler2 != null) {
            defaultHandler2.uncaughtException(t, e);
        }
    }
}
