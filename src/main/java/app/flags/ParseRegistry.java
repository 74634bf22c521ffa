package app.flags;

/**
 * The extension registry a parse is given (carried in DecoderState). The messages of this package
 * declare no extensions, so it is passed along and never consulted.
 */
public interface ParseRegistry {
}
