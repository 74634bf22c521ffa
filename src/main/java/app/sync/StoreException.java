package app.sync;

/** A store step that failed; the task that throws it sets no result. */
public final class StoreException extends Exception {
    public StoreException(String message) {
        super(message);
    }
}
