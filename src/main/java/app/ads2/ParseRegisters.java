package app.ads2;

/** The state a schema parse carries: the extension registry it was given. */
public final class ParseRegisters {
    public final ExtensionRegistry extensionRegistry;

    public ParseRegisters(ExtensionRegistry extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
