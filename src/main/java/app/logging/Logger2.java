package app.logging;

/**
 * The options handed to a format loader's load call. Each format's loader casts them to its own
 * options type (an app-open load reads its format from them).
 */
public interface Logger2 {
}
