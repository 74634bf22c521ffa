package app.ads2;

/** A failed ad or signal fetch, with the SDK's error code for it. */
public final class FetchException extends Exception {
    public final int code;

    public FetchException(int code, String message) {
        super(message);
        this.code = code;
    }
}
