package app.ads2;

/** Thrown when a loaded ad cannot be presented. */
public class PresentException extends Exception {
}
