package app.ads2;

/** An ad load that failed with an error code; error carries the code for the load callbacks. */
public class AdLoadException extends Exception {
    public final ErrorDetails error;

    public AdLoadException(int code) {
        this(code, null);
    }

    public AdLoadException(int code, String message) {
        super(message);
        this.error = new ErrorDetails(code, message);
    }
}
