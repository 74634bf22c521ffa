package task;

/** The SDK logger, as the task package names it. */
public class SafeLogger extends app.task.SafeLogger {
}
