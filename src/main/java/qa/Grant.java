package qa;

/**
 * A granted token: its name, how long it lasts and the state the server answered with.
 * Session is the value implementation; Session.Builder builds one.
 */
public abstract class Grant {

    /** The server's answer for a token request. */
    public enum GrantState {
        OK,
        BAD_CONFIG,
        AUTH_ERROR
    }

    public abstract GrantState getStatus();

    public abstract String getName();

    public abstract long getTimeout();

    /** Builds a Grant; the timeout must be set. */
    public abstract static class GrantBuilder {
        public abstract Grant build();

        public abstract GrantBuilder setTimeout(long timeout);
    }
}
