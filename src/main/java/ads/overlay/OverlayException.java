package ads.overlay;

/** The full-screen overlay could not be shown (bad intent, missing ad info, or a failed step). */
public final class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }

    public OverlayException(Throwable cause) {
        super(cause);
    }
}
