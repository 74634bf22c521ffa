package app.ads2;

/** A renderer failed; the cause is the audio sink's or decoder's error. */
public final class RendererException extends Exception {
    public RendererException(Throwable cause) {
        super(cause);
    }
}
