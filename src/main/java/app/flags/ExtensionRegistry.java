package app.flags;

/**
 * The extension registry a message parse is given: the generated one, once ServiceFactory has
 * found one, or the empty one. No message here declares extensions, so none is generated.
 */
public final class ExtensionRegistry implements ParseRegistry {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    /** The generated registry once loaded; null while none was found. */
    public static volatile ExtensionRegistry generatedRegistry;

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }
}
