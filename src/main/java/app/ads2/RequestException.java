package app.ads2;

/** A request whose headers or body could not be built. */
public final class RequestException extends Exception {
}
