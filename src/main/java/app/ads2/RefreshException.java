package app.ads2;

/** Thrown when a refresh cannot be done. */
public class RefreshException extends Exception {
    public RefreshException(String message) {
        super(message);
    }

    public RefreshException(Throwable cause) {
        super(cause);
    }
}
