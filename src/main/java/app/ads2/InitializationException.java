package app.ads2;

/** An initialization step failed; the cause is what the service threw. */
public final class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
