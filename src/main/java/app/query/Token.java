package app.query;

/** A query token handed back to a request listener. */
public interface Token {
}
