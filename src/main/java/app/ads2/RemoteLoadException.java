package app.ads2;

/** Failure to load or set up a remote (dynamite) module; wraps the cause. */
public final class RemoteLoadException extends Exception {
    public RemoteLoadException(Throwable cause) {
        super(cause);
    }
}
