package app.ads2;

/** Thrown when request signals cannot be collected. */
public class SignalException extends Exception {
    public SignalException(String message) {
        super(message);
    }
}
