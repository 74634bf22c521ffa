package app.ads2;

/** The extension handling of each runtime: the SDK registers no extensions and has no full runtime. */
public final class ExtensionHandlers {
    public static final ExtensionHandler lite = null;
    public static final ExtensionHandler full = null;
}
