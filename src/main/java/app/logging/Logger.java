package app.logging;

/** The SDK logger (app.task.SafeLogger) under the name the ad classes importing app.logging use. */
public class Logger extends app.task.SafeLogger {
}
