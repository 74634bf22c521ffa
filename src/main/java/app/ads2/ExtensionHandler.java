package app.ads2;

/** How a schema treats the extensions of extendable messages; the SDK's messages declare none. */
public interface ExtensionHandler {
}
