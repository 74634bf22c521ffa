package app.ads2;

/** A request could not produce its result; code says why. */
public final class RequestFailedException extends Exception {
    public final int code;

    public RequestFailedException(int code, String message) {
        super(message);
        this.code = code;
    }
}
