package app.ads2;

/** The ad web view could not be created or loaded. */
public final class AdWebViewException extends Exception {

    public AdWebViewException(Throwable cause) {
        super(cause);
    }
}
