package app.ads2;

/**
 * The registry of message extensions a parse may meet. The SDK registers none, so every way of
 * reaching a registry gives the one empty registry.
 */
public class ExtensionRegistry {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    protected ExtensionRegistry() {
    }

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }

    public static ExtensionRegistry getGlobalInstance() {
        return EMPTY;
    }

    public static ExtensionRegistry primary() {
        return EMPTY;
    }

    public static ExtensionRegistry secondary() {
        return EMPTY;
    }
}
