package app.ads2;

/** A failed ad-server call, with the SDK's error code (the message, or the cause, is optional). */
public final class ApiException extends Exception {
    public final int code;

    public ApiException(int code) {
        this.code = code;
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    /** A failure with no code of its own counts as an internal error (1). */
    public ApiException(String message, Throwable cause) {
        super(message, cause);
        this.code = 1;
    }
}
