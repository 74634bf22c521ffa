package app.ads2;

/** Thrown when a refresh cannot be done. */
public class RefreshException extends Exception {
}
