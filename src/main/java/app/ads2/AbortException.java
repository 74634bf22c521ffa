package app.ads2;

/** The failure of a page load that was aborted, kept apart from a plain load failure. */
public final class AbortException extends Exception {
    public AbortException(String message) {
        super(message);
    }
}
