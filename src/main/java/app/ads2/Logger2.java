package app.ads2;

/**
 * The SDK logger under the name this package uses; SafeLogger is the same logger reached as
 * Logger2.SafeLogger.
 */
public class Logger2 extends app.task.SafeLogger {

    public static class SafeLogger extends app.task.SafeLogger {
    }
}
