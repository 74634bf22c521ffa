package app.tasks;

/** Thrown when a task that has already completed is completed again. */
public class CompletionStateException extends IllegalStateException {
    public static int CODE;

    public CompletionStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
