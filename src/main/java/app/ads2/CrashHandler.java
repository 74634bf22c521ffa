/*
 * Uncaught-exception handler that reports the crash through a CrashReporter, then passes the same
 * thread and throwable to the previously installed handler, if there is one.
 */
package app.ads2;

import app.task.SafeLogger;
import strings.StringDecoder;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public final CrashReporter crashReporter;

    public CrashHandler(final CrashReporter crashReporter, final Thread.UncaughtExceptionHandler defaultHandler) {
        this.crashReporter = crashReporter;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(final Thread thread, final Throwable throwable) {
        try {
            this.crashReporter.reportUncaught(thread, throwable);
        } catch (Throwable t) {
            // A failure while reporting is logged and suppressed so that it cannot replace the
            // original exception.
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-153fd916d04cfaf48247f98e1f0ddf764e6680354444404ee83cd82867ba6a1a46d578e9016e59fdcd75a3f64f82a9d854c871703a7de1bf110943bbb3909f4e", "ScKit-e9ccf2983d7a69ec"));
        } finally {
            // Being in finally, the default handler runs even when reporting throws; with a null
            // default handler, handling ends here.
            if (this.defaultHandler != null) {
                this.defaultHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
