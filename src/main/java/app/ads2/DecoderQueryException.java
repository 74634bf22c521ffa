package app.ads2;

/** Thrown when the device's codec list cannot be read. */
public final class DecoderQueryException extends Exception {
    public DecoderQueryException(Throwable cause) {
        super(cause);
    }
}
