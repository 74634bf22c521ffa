package app.flags;

/**
 * The feature that holds the class-presence check flag. Reading it makes the flag fetched before
 * the engine decides whether to look for the optional class.
 */
public final class ClassCheckFeature {
    private ClassCheckFeature() {
    }

    public static boolean isEnabled() {
        return app.measurement.FeatureFlags.CLASS_PRESENCE_CHECK.resolve(null);
    }
}
