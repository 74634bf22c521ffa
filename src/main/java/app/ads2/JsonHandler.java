package app.ads2;

/** Handles a JSON payload that a dispatcher was built with. */
public interface JsonHandler {
}
