package app.ads2;

/** Thrown when a loaded full-screen ad cannot be shown; error is what the display callbacks get. */
public class AdShowException extends Exception {
    public ErrorDetails error;
}
