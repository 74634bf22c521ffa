package app.ads2;

/**
 * A signal connection that could not be made; code 1 for an excluded query, 2 for a connector
 * that is in no state to connect.
 */
public final class ConnectionError extends Exception {
    public final int code;

    public ConnectionError(int code) {
        this.code = code;
    }
}
