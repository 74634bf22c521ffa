package app.ads2;

/** The remote (dynamite) creator could not be loaded or instantiated. */
public final class LoaderException extends Exception {
    public LoaderException(Throwable cause) {
        super(cause);
    }
}
