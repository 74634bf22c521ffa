/*
 * Thread handler that logs any uncaught throwable, with a fixed tag, through the owning executor's
 * logger.
 */
package app.measurement;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {

    public final String tag;

    public final TaskExecutor owner;

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        // Locking on the handler serializes reports from threads that share it.
        synchronized(this) {
            owner.services.x().f.b(tag, e);
        }
    }

    public UncaughtExceptionLogger(TaskExecutor unguardedExecutor, String name) {
        owner = unguardedExecutor;
        tag = name;
    }
}
