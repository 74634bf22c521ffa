package app.ads2;

/** A click URL that could not be rewritten with the ad's signals. */
public final class UriRewriteException extends Exception {
    public UriRewriteException(String message) {
        super(message);
    }
}
