package app.ads2;

/** How a schema keeps the fields a parse did not know; the SDK's messages keep no such set. */
public interface UnknownFieldHandler {
}
