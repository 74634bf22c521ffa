package app.tasks;

/** Unchecked wrapper for the exception of a failed task, thrown when its result is read. */
public class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
